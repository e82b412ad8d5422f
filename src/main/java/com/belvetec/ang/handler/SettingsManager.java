/*
 * Edits the routing rulesets that MmkvManager stores: each change reads the whole stored list, or
 * an empty one when nothing is stored, changes it in memory and writes the whole list back. The
 * preset reset parses a JSON array of ruleset arrays from a raw resource and stores the chosen
 * inner array through resetRoutingRulesetsCommon.
 */
package com.belvetec.ang.handler;

import android.content.Context;

import arrow.spaces.R;

import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.util.JsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Changes to the stored routing rulesets.
 */
public final class SettingsManager {
    public static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {}

    private static List<RulesetItem> storedRulesets() {
        List<RulesetItem> rulesets = MmkvManager.INSTANCE.decodeRoutingRulesets();
        return rulesets == null ? new ArrayList<>() : rulesets;
    }

    public void swapRoutingRuleset(int fromPosition, int toPosition) {
        List<RulesetItem> rulesets = storedRulesets();
        // Collections.swap throws IndexOutOfBoundsException when either position is outside the
        // list, e.g. on an empty store, and then nothing is written.
        Collections.swap(rulesets, fromPosition, toPosition);
        MmkvManager.INSTANCE.encodeRoutingRulesets(rulesets);
    }

    /** Replaces the ruleset at index, or appends it when the index is outside the stored list. */
    public void saveRoutingRuleset(int index, RulesetItem ruleset) {
        List<RulesetItem> rulesets = storedRulesets();
        // With 3 stored rulesets, index 3 or -1 appends a fourth, while index 1 replaces the
        // second.
        if (index < 0 || index >= rulesets.size()) {
            rulesets.add(ruleset);
        } else {
            rulesets.set(index, ruleset);
        }
        MmkvManager.INSTANCE.encodeRoutingRulesets(rulesets);
    }

    /** Replaces the stored rulesets with the given ones. */
    public void resetRoutingRulesetsCommon(List<RulesetItem> rulesets) {
        MmkvManager.INSTANCE.encodeRoutingRulesets(rulesets);
    }

    /** Replaces the stored rulesets with preset number index of res/raw/routing_presets. */
    public void resetRoutingRulesetsFromPresets(Context context, int index) throws IOException {
        try (InputStream in = context.getResources().openRawResource(R.raw.routing_presets)) {
            RulesetItem[][] presets = JsonUtil.INSTANCE.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), RulesetItem[][].class);
            // An index outside the presets throws ArrayIndexOutOfBoundsException before anything
            // is stored; the stream is closed either way.
            resetRoutingRulesetsCommon(new ArrayList<>(Arrays.asList(presets[index])));
        }
    }
}
