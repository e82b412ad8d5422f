/*
 * Builds an AES-CTR setup from a raw key: the constructor checks the runtime's FIPS compatibility
 * and the AES key length, creates the key spec and takes the block size from a pooled Cipher, then
 * rejects IVs longer than one block.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtr  {
  public static final CipherPool cipherPool =
      new CipherPool(12);

  public final int ivSize;
  public final int blockSize;
  public final SecretKeySpec keySpec;

  public AesCtr(int ivSize, byte[] keyBytes) {
    // Construction fails early unless the runtime check passes, before any key material is used.
    if (!RuntimeChecks.isFipsCompatible(2)) {
      SecurityFailures.raise("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
      throw null;
    }
    KeyChecks.validateAesKeySize(keyBytes.length);
    this.keySpec = new SecretKeySpec(keyBytes, "AES");
    Cipher cipher = (Cipher) cipherPool.get();
    this.blockSize = cipher.getBlockSize();
    // The IV can be at most one cipher block; for a 16-byte block, an ivSize of 17 is rejected.
    if (ivSize > blockSize) {
      SecurityFailures.raise("invalid IV size");
      throw null;
    }
    this.ivSize = ivSize;
  }
}
