package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for the crypto library's outlined throw of GeneralSecurityException (a checked exception, raised undeclared). */
public final class SecurityFailures {
    private SecurityFailures() {}

    public static void raise(String message) {
        SecurityFailures.<RuntimeException>sneak(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneak(Throwable failure) throws T {
        throw (T) failure;
    }
}
