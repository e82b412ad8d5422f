/*
 * Builds a set of static network settings once, when the class is first initialized. These are a
 * lazily created MMKV store, a JSON array parsed from a string supplied by the native config, a
 * request config with a cached flag and two POST endpoints, the default IP strategy, a resolver
 * table mapping hostnames to address lists, and a one-entry fallback DNS list. Everything happens
 * in a single static block whose throwables are rethrown unchanged. A failure there makes class
 * initialization fail, and later uses of the class then fail as well.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.SetsKt;
import org.json.JSONArray;

public abstract class NetworkConfig {
    /**
     * Holds the MMKV store; getMmkv casts the holder's value on each call.
     */
    public static final LazyKvHolder mmkvHolder;
    public static final JSONArray nativeEntries;
    public static final JsonObjectWrapper requestConfig;
    public static final IpStrategy ipStrategy;
    public static final JsonObjectWrapper dnsHosts;
    public static final JsonArrayWrapper defaultDnsServers;

    /**
     * Calling this is enough to trigger the whole static block if the class has not been
     * initialized yet.
     */
    public static MMKV getMmkv() {
        return (MMKV) mmkvHolder.getValue();
    }

    static {
        try {
            mmkvHolder = new LazyKvHolder(new ValueProvider(9));
            String ekibr = NativeConfig.getInstance().ekiBrke();
            // A string that is not a JSON array makes this throw, which the catch below rethrows
            // unwrapped.
            nativeEntries = new JSONArray(ekibr);
            // Request settings: a "cached" flag plus the list of endpoints to try
            Map requestMap = new LinkedHashMap();
            // The cached flag starts false.
            requestMap.put("cached", new CacheEntry(Boolean.FALSE, false));
            ArrayList urls = new ArrayList();
            // The fixed endpoint comes first and the one from the native config second; the
            // ArrayList keeps that order, so whatever reads the list sees them in this order.
            Map firstEndpoint = new LinkedHashMap();
            firstEndpoint.put("method", JsonElements.primitive("POST"));
            firstEndpoint.put("url", JsonElements.primitive("https://config.example"));
            urls.add(new JsonObjectWrapper(firstEndpoint));
            Map secondEndpoint = new LinkedHashMap();
            secondEndpoint.put("method", JsonElements.primitive("POST"));
            secondEndpoint.put("url", JsonElements.primitive(NativeConfig.getInstance().getMe()));
            urls.add(new JsonObjectWrapper(secondEndpoint));
            requestMap.put("urls", new JsonArrayWrapper(urls));
            requestConfig = new JsonObjectWrapper(requestMap);
            ipStrategy = IpStrategy.DEFAULT;
            // Combinations of ad formats
            SetsKt.setOf(new AdType[]{AdType.SPL, AdType.BC});
            SetsKt.setOf(new AdType[]{AdType.SPL, AdType.BANNER});
            SetsKt.setOf(new AdType[]{AdType.SPL, AdType.REWARDED});
            SetsKt.setOf(new AdType[]{AdType.BC, AdType.BANNER});
            SetsKt.setOf(new AdType[]{AdType.BC, AdType.REWARDED});
            SetsKt.setOf(new AdType[]{AdType.BANNER, AdType.REWARDED});
            SetsKt.setOf(new AdType[]{AdType.SPL, AdType.BC, AdType.BANNER});
            SetsKt.setOf(new AdType[]{AdType.SPL, AdType.BANNER, AdType.REWARDED});
            SetsKt.setOf(new AdType[]{AdType.BC, AdType.BANNER, AdType.REWARDED});
            // Host-to-address table for the built-in DNS resolvers
            DnsResolverConfig dnsResolverConfig = new DnsResolverConfig(0);
            // This entry maps one domain to a single name, not to an address list like the entries
            // below.
            dnsResolverConfig.put("domain:googleapis.cn", JsonElements.primitive("googleapis.com"));
            // Each resolver's addresses are copied from AppConfig into JSON primitives one by one;
            // an empty list gives an empty JSON array, and a non-String element fails the cast and
            // aborts initialization.
            List dns_alidns_addresses = AppConfig.INSTANCE.getDNS_ALIDNS_ADDRESSES();
            ArrayList arrayList = new ArrayList();
            Iterator it = dns_alidns_addresses.iterator();
            while (it.hasNext()) {
                arrayList.add(JsonElements.primitive((String) it.next()));
            }
            dnsResolverConfig.put("dns.alidns.com", new JsonArrayWrapper(arrayList));
            List dns_cloudflare_one_addresses = AppConfig.INSTANCE.getDNS_CLOUDFLARE_ONE_ADDRESSES();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = dns_cloudflare_one_addresses.iterator();
            while (it2.hasNext()) {
                arrayList2.add(JsonElements.primitive((String) it2.next()));
            }
            dnsResolverConfig.put("one.one.one.one", new JsonArrayWrapper(arrayList2));
            List dns_cloudflare_dns_com_addresses = AppConfig.INSTANCE.getDNS_CLOUDFLARE_DNS_COM_ADDRESSES();
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = dns_cloudflare_dns_com_addresses.iterator();
            while (it3.hasNext()) {
                arrayList3.add(JsonElements.primitive((String) it3.next()));
            }
            dnsResolverConfig.put("dns.cloudflare.com", new JsonArrayWrapper(arrayList3));
            List dns_cloudflare_dns_addresses = AppConfig.INSTANCE.getDNS_CLOUDFLARE_DNS_ADDRESSES();
            ArrayList arrayList4 = new ArrayList();
            Iterator it4 = dns_cloudflare_dns_addresses.iterator();
            while (it4.hasNext()) {
                arrayList4.add(JsonElements.primitive((String) it4.next()));
            }
            dnsResolverConfig.put("cloudflare-dns.com", new JsonArrayWrapper(arrayList4));
            List dns_dnspod_addresses = AppConfig.INSTANCE.getDNS_DNSPOD_ADDRESSES();
            ArrayList arrayList5 = new ArrayList();
            Iterator it5 = dns_dnspod_addresses.iterator();
            while (it5.hasNext()) {
                arrayList5.add(JsonElements.primitive((String) it5.next()));
            }
            dnsResolverConfig.put("", new JsonArrayWrapper(arrayList5));
            List dns_google_addresses = AppConfig.INSTANCE.getDNS_GOOGLE_ADDRESSES();
            ArrayList arrayList6 = new ArrayList();
            Iterator it6 = dns_google_addresses.iterator();
            while (it6.hasNext()) {
                arrayList6.add(JsonElements.primitive((String) it6.next()));
            }
            dnsResolverConfig.put("dns.google", new JsonArrayWrapper(arrayList6));
            List dns_quad9_addresses = AppConfig.INSTANCE.getDNS_QUAD9_ADDRESSES();
            ArrayList arrayList7 = new ArrayList();
            Iterator it7 = dns_quad9_addresses.iterator();
            while (it7.hasNext()) {
                arrayList7.add(JsonElements.primitive((String) it7.next()));
            }
            dnsResolverConfig.put("dns.quad9.net", new JsonArrayWrapper(arrayList7));
            List dns_yandex_addresses = AppConfig.INSTANCE.getDNS_YANDEX_ADDRESSES();
            ArrayList arrayList8 = new ArrayList();
            Iterator it8 = dns_yandex_addresses.iterator();
            while (it8.hasNext()) {
                arrayList8.add(JsonElements.primitive((String) it8.next()));
            }
            dnsResolverConfig.put("common.dot.dns.yandex.net", new JsonArrayWrapper(arrayList8));
            // The table's own map is wrapped directly, so its key order is the order of the put
            // calls above.
            LinkedHashMap content = dnsResolverConfig.content;
            dnsHosts = new JsonObjectWrapper(content);
            ArrayList fallbackList = new ArrayList();
            // The fallback list holds exactly one server, 1.1.1.1.
            fallbackList.add(JsonElements.primitive("1.1.1.1"));
            defaultDnsServers = new JsonArrayWrapper(fallbackList);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its declared return type only lets this line be written
            // as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
