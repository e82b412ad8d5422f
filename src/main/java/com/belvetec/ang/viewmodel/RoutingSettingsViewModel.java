/*
 * Holds the routing rulesets in a list that stays empty until reload decodes them from storage.
 * swap and update first change the local list, then pass the same indexes to SettingsManager, so
 * the list and storage stay in the same order.
 */
package com.belvetec.ang.viewmodel;

import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.SettingsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CollectionUtils;

public final class RoutingSettingsViewModel extends BaseViewModel {
    private final List<RulesetItem> rulesets = new ArrayList();

    public final List<RulesetItem> getAll() {
        return CollectionUtils.toList(this.rulesets);
    }

    public final void reload() {
        this.rulesets.clear();
        List rulesets = this.rulesets;
        List list = MmkvManager.INSTANCE.decodeRoutingRulesets();
        rulesets.addAll(list == null ? new ArrayList() : list);
    }

    public final void swap(int i, int i2) {
        // Any out-of-range index makes the call do nothing; with three rulesets, swap(0, 3)
        // returns without touching the list or storage.
        if (i < 0 || i >= this.rulesets.size() || i2 < 0 || i2 >= this.rulesets.size()) {
            return;
        }
        Collections.swap(this.rulesets, i, i2);
        SettingsManager.INSTANCE.swapRoutingRuleset(i, i2);
    }

    public final void update(int i, RulesetItem rulesetItem) {
        if (i < 0 || i >= this.rulesets.size()) {
            return;
        }
        this.rulesets.set(i, rulesetItem);
        SettingsManager.INSTANCE.saveRoutingRuleset(i, rulesetItem);
    }
}
