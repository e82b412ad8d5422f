/*
 * Keeps an in-memory set of string entries loaded from the "pref_per_app_proxy_set" setting, which
 * starts empty when nothing is stored. Only mutations that actually change the set call save,
 * which writes the whole set back and asks SettingsChangeManager to restart the service. Reads
 * never persist anything, and getAll hands out the result of CollectionUtils.toSet rather than the
 * field itself.
 */
package com.belvetec.ang.viewmodel;

import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.SettingsChangeManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import unnamed.BaseViewModel;
import unnamed.CollectionUtils;

public final class PerAppProxyViewModel extends BaseViewModel {
    private final Set<String> blacklist;

    public PerAppProxyViewModel() {
        Set s = MmkvManager.INSTANCE.decodeSettingsStringSet("pref_per_app_proxy_set");
        // Copying into a new HashSet gives a mutable set of our own, and a null decode (nothing
        // stored) becomes an empty set.
        Set set = s != null ? new HashSet(s) : new HashSet();
        this.blacklist = set;
    }

    /**
     * Always writes the full set, not a delta, then requests a service restart, so every caller
     * guards it with a real change.
     */
    private final void save() {
        MmkvManager.INSTANCE.encodeSettings("pref_per_app_proxy_set", this.blacklist);
        SettingsChangeManager.INSTANCE.makeRestartService();
    }

    public final boolean add(String s) {
        boolean modified = this.blacklist.add(s);
        if (modified) {
            save();
        }
        return modified;
    }

    public final void addAll(Collection<String> collection) {
        boolean modified = this.blacklist.addAll(collection);
        if (modified) {
            save();
        }
    }

    public final void clear() {
        if (!this.blacklist.isEmpty()) {
            this.blacklist.clear();
            save();
        }
    }

    public final boolean contains(String s) {
        return this.blacklist.contains(s);
    }

    public final Set<String> getAll() {
        return CollectionUtils.toSet(this.blacklist);
    }

    public final boolean remove(String s) {
        boolean modified = this.blacklist.remove(s);
        if (modified) {
            save();
        }
        return modified;
    }

    public final void removeAll(Collection<String> collection) {
        boolean modified = this.blacklist.removeAll(CollectionUtils.toSet(collection));
        if (modified) {
            save();
        }
    }

    /**
     * Delegates to remove or add, each of which saves on change, so one toggle causes exactly one
     * save and one restart request.
     */
    public final void toggle(String s) {
        if (this.blacklist.contains(s)) {
            this.remove(s);
        } else {
            this.add(s);
        }
    }
}
