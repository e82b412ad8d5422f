/*
 * Checks three binding classes, DomainItem, FirstDomains and DomainConfig, whose state sits behind
 * a shared object identified by a reference number. The tests cover getters returning what setters
 * stored, default values, equality and hash codes that follow field values rather than reference
 * numbers, the toString format, and a second wrapper built from an existing reference number
 * sharing the first one's fields.
 */
package lanledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GoBindingsTest {
    /**
     * Builds a DomainItem with all four string fields set, so each equality check below can vary
     * exactly one of them.
     */
    private static DomainItem item(String method, String url, String host, String agent) {
        DomainItem item = new DomainItem();
        item.setMethod(method);
        item.setURL(url);
        item.setHost(host);
        item.setAGENT(agent);
        return item;
    }

    @Test
    public void fieldsSetAreReadBack() {
        DomainConfig config = new DomainConfig();
        // A fresh DomainConfig reports Cached as false, and a fresh FirstDomains (checked below)
        // has a null URL.
        assertFalse(config.getCached());
        config.setCached(true);
        assertTrue(config.getCached());

        DomainItem item = item("GET", "https://a.test/x", "a.test", "ua");
        assertEquals("GET", item.getMethod());
        assertEquals("https://a.test/x", item.getURL());
        assertEquals("a.test", item.getHost());
        assertEquals("ua", item.getAGENT());

        FirstDomains first = new FirstDomains();
        assertNull(first.getURL());
        first.setURL("https://b.test");
        assertEquals("https://b.test", first.getURL());
    }

    @Test
    public void equalityFollowsFieldsNotRefnums() {
        DomainItem a = item("GET", "u", "h", "ag");
        DomainItem b = item("GET", "u", "h", "ag");
        // Two separately built items get different reference numbers, yet they are equal and hash
        // alike because equality compares only the four fields.
        assertNotEquals(a.incRefnum(), b.incRefnum());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(new DomainItem(), new DomainItem());
        assertNotEquals(a, item("POST", "u", "h", "ag"));
        assertNotEquals(a, item("GET", "v", "h", "ag"));
        // A null Host does not equal "h", so equality handles a null on one side without throwing.
        assertNotEquals(a, item("GET", "u", null, "ag"));
        assertNotEquals(a, item("GET", "u", "h", "other"));
        // equals returns false for null and for an object of another binding type.
        assertFalse(a.equals(null));
        assertFalse(a.equals(new FirstDomains()));

        FirstDomains f = new FirstDomains();
        assertEquals(f, new FirstDomains());
        f.setURL("u");
        FirstDomains g = new FirstDomains();
        assertNotEquals(f, g);
        g.setURL("u");
        assertEquals(f, g);
        assertEquals(f.hashCode(), g.hashCode());

        DomainConfig c = new DomainConfig();
        DomainConfig d = new DomainConfig();
        assertEquals(c, d);
        d.setCached(true);
        assertNotEquals(c, d);
    }

    @Test
    public void toStringShowsFields() {
        // Each field prints as Name:value followed by a comma inside braces; a null field prints
        // as null.
        assertEquals("DomainItem{Method:GET,URL:u,Host:null,AGENT:ag,}", item("GET", "u", null, "ag").toString());
        FirstDomains f = new FirstDomains();
        f.setURL("u");
        assertEquals("FirstDomains{URL:u,}", f.toString());
        DomainConfig c = new DomainConfig();
        c.setCached(true);
        assertEquals("DomainConfig{Cached:true,}", c.toString());
    }

    @Test
    public void proxyOfExistingRefnumSharesFields() {
        DomainItem a = item("GET", "u", "h", "ag");
        int ref = a.incRefnum();
        // Passing an existing reference number wraps the same underlying object: incRefnum returns
        // that number, and a setter on b is seen through a.
        DomainItem b = new DomainItem(ref);
        assertEquals(ref, b.incRefnum());
        assertEquals("u", b.getURL());
        b.setHost("h2");
        assertEquals("h2", a.getHost());

        FirstDomains f = new FirstDomains();
        // Sharing works even when the wrapper is made before any field is set, since f's later
        // setURL shows through g.
        FirstDomains g = new FirstDomains(f.incRefnum());
        f.setURL("x");
        assertEquals("x", g.getURL());

        DomainConfig c = new DomainConfig();
        DomainConfig d = new DomainConfig(c.incRefnum());
        d.setCached(true);
        assertTrue(c.getCached());
    }
}
