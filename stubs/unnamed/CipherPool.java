package unnamed;

import javax.crypto.Cipher;

/** Stand-in for the crypto library's per-thread cipher holder; kind 12 holds an AES/CTR/NoPadding cipher from javax.crypto. */
public final class CipherPool extends ThreadLocal<Object> {
    public final int kind;

    public CipherPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind != 12) {
            throw new IllegalArgumentException("unknown cipher kind " + kind);
        }
        try {
            return Cipher.getInstance("AES/CTR/NoPadding");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
