package unnamed;

/** Stand-in for the crypto library's key validators: AES keys must be 16 or 32 bytes. */
public final class KeyChecks {
    private KeyChecks() {}

    public static void validateAesKeySize(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            SecurityFailures.raise("invalid key size " + sizeInBytes * 8
                    + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
