package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for kotlinx.serialization.json's JsonObjectBuilder under this name: collects entries in order. */
public final class DnsResolverConfig {
    public final LinkedHashMap<String, JsonElements> content = new LinkedHashMap<>();

    public DnsResolverConfig(int unused) {}

    public JsonElements put(String key, JsonElements element) {
        return content.put(key, element);
    }
}
