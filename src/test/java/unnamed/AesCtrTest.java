/*
 * Checks AesCtr's argument checks: 16- and 32-byte keys and IV sizes of 12 or 16 are accepted with
 * a 16-byte block, while a 24-byte key or an IV size of 17 throws GeneralSecurityException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class AesCtrTest {
    @Test
    public void acceptsAesKeysAndIvsUpToTheBlockSize() {
        AesCtr cipher = new AesCtr(16, new byte[16]);
        assertEquals(16, cipher.blockSize);
        assertEquals(16, cipher.ivSize);
        assertEquals(12, new AesCtr(12, new byte[32]).ivSize);

        assertThrows(GeneralSecurityException.class, () -> new AesCtr(16, new byte[24]));
        assertThrows(GeneralSecurityException.class, () -> new AesCtr(17, new byte[16]));
    }
}
