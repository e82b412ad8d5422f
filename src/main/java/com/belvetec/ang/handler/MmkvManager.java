package com.belvetec.ang.handler;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.util.JsonUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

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

    public String decodeSettingsString(String key) {
        return settingsStorage().decodeString(key);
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

    public boolean decodeSettingsBool(String key, boolean defaultValue) {
        return settingsStorage().decodeBool(key, defaultValue);
    }

    // The servers live in the main store: each under its guid, their list and the selection.
    private static final String KEY_SERVER_LIST = "ANG_CONFIGS";
    private static final String KEY_SELECTED_SERVER = "SELECTED_SERVER";

    /** The stored servers' guids, in the order they were stored. */
    public List<String> decodeServerList() {
        String json = mainStorage().decodeString(KEY_SERVER_LIST);
        String[] guids = json == null ? null : JsonUtil.INSTANCE.fromJson(json, String[].class);
        return guids == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(guids));
    }

    public ProfileItem decodeServerConfig(String guid) {
        String json = mainStorage().decodeString(guid);
        return json == null ? null : JsonUtil.INSTANCE.fromJson(json, ProfileItem.class);
    }

    /**
     * Stores a server under guid (a new one when guid is empty), adds it to the list and selects it
     * when none is selected; returns its guid.
     */
    public String encodeServerConfig(String guid, ProfileItem config) {
        String key = guid.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : guid;
        mainStorage().encode(key, JsonUtil.INSTANCE.toJson(config));
        List<String> guids = decodeServerList();
        if (!guids.contains(key)) {
            guids.add(key);
            mainStorage().encode(KEY_SERVER_LIST, JsonUtil.INSTANCE.toJson(guids));
        }
        if (getSelectServer() == null) {
            setSelectServer(key);
        }
        return key;
    }

    /** The selected server's guid, or null. */
    public String getSelectServer() {
        return mainStorage().decodeString(KEY_SELECTED_SERVER);
    }

    public void setSelectServer(String guid) {
        mainStorage().encode(KEY_SELECTED_SERVER, guid);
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
