/*
 * Java proxy for a Go-side object reached through go.Seq, holding only its reference number while
 * the Cached flag lives on the Go side. The static block calls Lanledor.touch before any native
 * method runs. equals, hashCode and toString read the flag through native calls each time, so two
 * proxies with the same flag compare equal and the results change after setCached.
 */
package lanledor;

import go.Seq;

import java.util.Arrays;

public final class DomainConfig implements Seq.Proxy {
    private final int refnum;

    private static native int __New();

    public final native boolean getCached();

    public final native void setCached(boolean cached);

    static {
        Lanledor.touch();
    }

    public DomainConfig() {
        // __New creates the Go object, and trackGoRef ties its Go-side lifetime to this Java
        // proxy.
        int ref = __New();
        this.refnum = ref;
        Seq.trackGoRef(ref, this);
    }

    /**
     * Wraps an existing Go reference instead of creating a new object.
     */
    public DomainConfig(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        // Raises the Go-side reference count before handing the number out, so the receiver holds
        // its own reference.
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DomainConfig)) {
            return false;
        }
        DomainConfig domainConfig = (DomainConfig) obj;
        return getCached() == domainConfig.getCached();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(getCached())});
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DomainConfig").append("{");
        sb.append("Cached:").append(getCached()).append(",");
        return sb.append("}").toString();
    }
}
