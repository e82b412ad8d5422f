/*
 * Checks that the standard Base64 alphabet maps six-bit value 0 to 'A' and value 63 to '/'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64Test {
    @Test
    public void alphabetMapsSixBitValues() {
        assertEquals('A', Base64.standardAlphabet[0]);
        assertEquals('/', Base64.standardAlphabet[63]);
    }
}
