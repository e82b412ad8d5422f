package com.belvetec.ang.handler;

import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.util.JsonUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The app's settings and servers in MMKV stores.
 */
public final class MmkvManager {
    public static final MmkvManager INSTANCE = new MmkvManager();

    private static final String ID_MAIN = "MAIN";
    private static final String ID_SETTING = "SETTING";
    private static final String PREF_ROUTING_RULESET = "pref_routing_ruleset";

    private MmkvManager() {}

    private static MMKV mainStorage() {
        return MMKV.mmkvWithID(ID_MAIN);
    }

    private static MMKV settingsStorage() {
        return MMKV.mmkvWithID(ID_SETTING);
    }

    public Set<String> decodeSettingsStringSet(String key) {
        return settingsStorage().decodeStringSet(key);
    }

    public boolean encodeSettings(String key, Set<String> value) {
        return settingsStorage().encode(key, value);
    }

    public boolean encodeSettings(String key, boolean value) {
        return settingsStorage().encode(key, value);
    }

    public boolean encodeSettings(String key, String value) {
        return settingsStorage().encode(key, value);
    }

    /** The stored routing rulesets, or null when none are stored. */
    public List<RulesetItem> decodeRoutingRulesets() {
        String json = settingsStorage().decodeString(PREF_ROUTING_RULESET);
        if (json == null || json.isEmpty()) {
            return null;
        }
        RulesetItem[] items = JsonUtil.INSTANCE.fromJson(json, RulesetItem[].class);
        return items == null ? null : new ArrayList<>(Arrays.asList(items));
    }

    public void encodeRoutingRulesets(List<RulesetItem> rulesets) {
        settingsStorage().encode(PREF_ROUTING_RULESET, JsonUtil.INSTANCE.toJson(rulesets));
    }

    /** Removes every stored server. */
    public void removeAllServer() {
        mainStorage().clearAll();
    }
}
