package com.belvetec.ang.handler;

import com.belvetec.ang.dto.RulesetItem;

import java.util.ArrayList;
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
        Collections.swap(rulesets, fromPosition, toPosition);
        MmkvManager.INSTANCE.encodeRoutingRulesets(rulesets);
    }

    /** Replaces the ruleset at index, or appends it when the index is outside the stored list. */
    public void saveRoutingRuleset(int index, RulesetItem ruleset) {
        List<RulesetItem> rulesets = storedRulesets();
        if (index < 0 || index >= rulesets.size()) {
            rulesets.add(ruleset);
        } else {
            rulesets.set(index, ruleset);
        }
        MmkvManager.INSTANCE.encodeRoutingRulesets(rulesets);
    }
}
