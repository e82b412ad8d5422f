/*
 * Java proxy for a Go-side object carrying a single URL string, reached through go.Seq by its
 * reference number. The static block calls Lanledor.touch before native use, and the constructors
 * either create a new Go object or wrap an existing reference, registering it with trackGoRef.
 * Equality and hashing depend only on the URL read from Go, with two null URLs counting as equal.
 */
package lanledor;

import go.Seq;

import java.util.Arrays;

public final class FirstDomains implements Seq.Proxy {
    private final int refnum;

    private static native int __New();

    public final native String getURL();

    public final native void setURL(String url);

    static {
        Lanledor.touch();
    }

    public FirstDomains() {
        int ref = __New();
        this.refnum = ref;
        Seq.trackGoRef(ref, this);
    }

    public FirstDomains(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        // Raises the Go-side count so the caller receiving the number holds its own reference.
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FirstDomains)) {
            return false;
        }
        FirstDomains firstDomains = (FirstDomains) obj;
        String url = getURL();
        String url2 = firstDomains.getURL();
        if (url != null ? url.equals(url2) : url2 == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getURL()});
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FirstDomains").append("{");
        sb.append("URL:").append(getURL()).append(",");
        // The trailing comma before the brace is kept, as in "FirstDomains{URL:null,}".
        return sb.append("}").toString();
    }
}
