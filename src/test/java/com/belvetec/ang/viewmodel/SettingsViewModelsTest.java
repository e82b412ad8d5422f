/*
 * Exercises two settings view models against the real key-value store under Robolectric: the
 * per-app proxy set and the routing ruleset list. Each test writes through a view model, then
 * reads the stored value directly from MmkvManager or through a newly built view model, which
 * shows the data outlives one instance. SettingsChangeManager is a shared singleton, so its
 * restart flag is consumed before every test, and a later true result can come only from that
 * test's own change.
 */
package com.belvetec.ang.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.SettingsChangeManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelsTest {
    private final SettingsChangeManager changes = SettingsChangeManager.INSTANCE;

    @Before
    public void clearRestartFlag() {
        // consumeRestartService returns the flag and resets it, as the true-then-false pair in the
        // restart test shows, so this discards anything an earlier test left set.
        changes.consumeRestartService();
    }

    @Test
    public void perAppListIsStoredAndSeenByANewViewModel() {
        PerAppProxyViewModel model = new PerAppProxyViewModel();
        // Traced set: add a gives {a}, addAll gives {a,b,c,d}, remove b gives {a,c,d}, removeAll c
        // gives {a,d}, toggling absent e adds it and toggling present d removes it, leaving {a,e}.
        assertTrue(model.add("a"));
        model.addAll(Arrays.asList("b", "c", "d"));
        assertTrue(model.remove("b"));
        model.removeAll(Collections.singletonList("c"));
        model.toggle("e");
        model.toggle("d");
        assertEquals(new HashSet<>(Arrays.asList("a", "e")),
                MmkvManager.INSTANCE.decodeSettingsStringSet("pref_per_app_proxy_set"));
        PerAppProxyViewModel reopened = new PerAppProxyViewModel();
        assertTrue(reopened.contains("e"));
        assertEquals(new HashSet<>(Arrays.asList("a", "e")), reopened.getAll());
        // clear is persisted as well, so a third instance built afterwards reads an empty set.
        reopened.clear();
        assertTrue(new PerAppProxyViewModel().getAll().isEmpty());
    }

    @Test
    public void onlyARealChangeFlagsARestart() {
        PerAppProxyViewModel model = new PerAppProxyViewModel();
        model.add("a");
        assertTrue(changes.consumeRestartService());
        // Adding a present item returns false, and neither this nor removing absent items sets the
        // restart flag, so the next consume returns false.
        assertFalse(model.add("a"));
        assertFalse(model.remove("missing"));
        model.removeAll(Collections.singletonList("missing"));
        assertFalse(changes.consumeRestartService());
        model.clear();
        assertTrue(changes.consumeRestartService());
        // Clearing a set that is already empty is not a change and leaves the flag unset.
        model.clear();
        assertFalse(changes.consumeRestartService());
    }

    @Test
    public void routingRulesetsReloadSwapAndUpdateTheStore() {
        RoutingSettingsViewModel model = new RoutingSettingsViewModel();
        // With no rulesets stored, reload yields an empty list rather than failing.
        model.reload();
        assertTrue(model.getAll().isEmpty());

        MmkvManager.INSTANCE.encodeRoutingRulesets(Arrays.asList(rule("first"), rule("second")));
        model.reload();
        assertEquals(2, model.getAll().size());

        // swap(0,1) turns [first, second] into [second, first]; swap(0,2) and swap(-1,0) each use
        // an index outside 0..1, and the asserted order shows they leave the list unchanged.
        model.swap(0, 1);
        model.swap(0, 2);
        model.swap(-1, 0);
        assertEquals(Arrays.asList("second", "first"), storedRemarks());
        assertEquals("second", model.getAll().get(0).remarks);

        model.update(1, rule("changed"));
        // Index 2 is past the end of the two-item list, so this update is ignored while update(1)
        // replaced the second entry in memory and in the store.
        model.update(2, rule("ignored"));
        assertEquals("changed", model.getAll().get(1).remarks);
        assertEquals(Arrays.asList("second", "changed"), storedRemarks());
    }

    private static RulesetItem rule(String remarks) {
        RulesetItem item = new RulesetItem();
        item.remarks = remarks;
        return item;
    }

    private static List<String> storedRemarks() {
        return MmkvManager.INSTANCE.decodeRoutingRulesets().stream().map(item -> item.remarks)
                .collect(java.util.stream.Collectors.toList());
    }
}
