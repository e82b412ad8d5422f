package unnamed;

import java.security.Provider;
import java.security.Security;

/** Stand-in for the library copies' runtime check of the FIPS compatibility of a crypto algorithm kind. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    /**
     * Kind 1 is an algorithm without FIPS support, kind 2 one that needs the BoringCrypto module.
     * FIPS-only mode holds when one of the JVM's providers is a FIPS provider; then only kind 2 passes,
     * and only where the Conscrypt provider (the BoringCrypto module) is installed.
     */
    public static boolean isFipsCompatible(int kind) {
        boolean fipsOnly = false;
        for (Provider provider : Security.getProviders()) {
            fipsOnly |= provider.getName().contains("FIPS");
        }
        return !fipsOnly || (kind == 2 && Security.getProvider("Conscrypt") != null);
    }
}
