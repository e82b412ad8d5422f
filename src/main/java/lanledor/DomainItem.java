/*
 * Java proxy for a Go-side record of Method, URL, Host and AGENT strings, reached through go.Seq
 * by reference number. Every getter and setter is native, so values are read from Go on each call.
 * equals, hashCode and toString all use the same four fields, so two proxies over different Go
 * objects with equal fields count as equal.
 */
package lanledor;

import go.Seq;

import java.util.Arrays;

public final class DomainItem implements Seq.Proxy {
    private final int refnum;

    private static native int __New();

    public final native String getAGENT();

    public final native String getHost();

    public final native String getMethod();

    public final native String getURL();

    public final native void setAGENT(String agent);

    public final native void setHost(String host);

    public final native void setMethod(String method);

    public final native void setURL(String url);

    static {
        Lanledor.touch();
    }

    public DomainItem() {
        // Creates a fresh Go object and registers its reference so the Go side lives as long as
        // this proxy.
        int ref = __New();
        this.refnum = ref;
        Seq.trackGoRef(ref, this);
    }

    /**
     * Wraps a reference number that already exists on the Go side.
     */
    public DomainItem(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        // The Go reference count is raised before the number is returned.
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DomainItem)) {
            return false;
        }
        DomainItem domainItem = (DomainItem) obj;
        String method = getMethod();
        String method2 = domainItem.getMethod();
        // Compares Method, URL, Host and AGENT in that order, null-safely, with two nulls counting
        // as equal; the first mismatch returns false.
        if (method != null ? method.equals(method2) : method2 == null) {
            String url = getURL();
            String url2 = domainItem.getURL();
            if (url != null ? url.equals(url2) : url2 == null) {
                String host = getHost();
                String host2 = domainItem.getHost();
                if (host != null ? host.equals(host2) : host2 == null) {
                    String agent = getAGENT();
                    String agent2 = domainItem.getAGENT();
                    if (agent != null ? agent.equals(agent2) : agent2 == null) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so equal items always hash
        // alike.
        return Arrays.hashCode(new Object[]{getMethod(), getURL(), getHost(), getAGENT()});
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DomainItem").append("{");
        sb.append("Method:").append(getMethod()).append(",");
        sb.append("URL:").append(getURL()).append(",");
        sb.append("Host:").append(getHost()).append(",");
        // A comma follows every field, including the last, and null fields print as "null", giving
        // "DomainItem{Method:null,URL:null,Host:null,AGENT:null,}" for an empty item.
        sb.append("AGENT:").append(getAGENT()).append(",");
        return sb.append("}").toString();
    }
}
