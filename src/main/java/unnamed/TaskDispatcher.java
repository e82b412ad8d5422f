/*
 * Runs one of two jobs behind a single Function1. kind chooses the job, and the three constructor
 * objects plus the invoke argument feed it. Kind 0 runs a SQL query on the SqlConnection argument
 * and turns each row into a WorkSpecRecord with its tag and progress lists. Any other kind takes a
 * listener holder, a RootModel and an Activity. When the Boolean argument is false, it writes the
 * model's settings, servers, split-tunneling package sets and ad unit lists to MMKV and then
 * launches the listener callback; when true, it only posts a listener task to the main thread. Any
 * throwable from either job is rethrown unchanged.
 */
package unnamed;

import android.app.Activity;

import arrow.spaces.app.MainApp;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.SettingsManager;
import com.belvetec.ang.util.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class TaskDispatcher implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke: 0 runs the work-spec query, every other value runs the
     * config-saving path.
     */
    public final int kind;
    /**
     * For kind 0, the SQL text; otherwise a ListenerHolder whose listener gets the final callback.
     */
    public final Object input;
    /**
     * For kind 0, a BoundQuery whose binder fills the statement's parameters; otherwise the
     * RootModel whose settings are saved.
     */
    public final Object owner;
    /**
     * For kind 0, the WorkSpecQueries that fill tag and progress lists; otherwise the Activity
     * handed to ActivityTask.
     */
    public final Object helper;

    /**
     * The argument must be a SqlConnection for kind 0 and a Boolean otherwise. A wrong type fails
     * with ClassCastException, which leaves through the catch below unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 needs all three constructor objects to have the types cast here; the
                    // casts happen before any database work.
                    String query = (String) this.input;
                    BoundQuery boundQuery = (BoundQuery) this.owner;
                    WorkSpecQueries queries = (WorkSpecQueries) this.helper;
                    SqlConnection connection = (SqlConnection) obj;
                    // getClass() makes a null connection fail with NullPointerException here,
                    // before a statement is prepared.
                    connection.getClass();
                    SqlStatement statement = connection.prepare(query);
                    // This branch owns the prepared statement, and the finally below closes it on
                    // every outcome, including the exceptions for missing columns.
                    try {
                        ((StatementCallback) boundQuery.binder).invoke(statement);
                        // Runs after the binder has set the parameters. A null statement fails
                        // here with NullPointerException, like the connection check above.
                        statement.getClass();
                        // Each column index is looked up by name once, before stepping. -1 means
                        // the result has no such column; the second loop treats that either as an
                        // error or as a default of 0 or false.
                        int idIndex = SqlColumns.indexOf(statement, "id");
                        int stateIndex = SqlColumns.indexOf(statement, "state");
                        int outputIndex = SqlColumns.indexOf(statement, "output");
                        int initialDelayIndex = SqlColumns.indexOf(statement, "initial_delay");
                        int intervalDurationIndex = SqlColumns.indexOf(statement, "interval_duration");
                        int flexDurationIndex = SqlColumns.indexOf(statement, "flex_duration");
                        int runAttemptCountIndex = SqlColumns.indexOf(statement, "run_attempt_count");
                        int backoffPolicyIndex = SqlColumns.indexOf(statement, "backoff_policy");
                        int backoffDelayDurationIndex = SqlColumns.indexOf(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = SqlColumns.indexOf(statement, "last_enqueue_time");
                        int periodCountIndex = SqlColumns.indexOf(statement, "period_count");
                        int generationIndex = SqlColumns.indexOf(statement, "generation");
                        int nextScheduleTimeOverrideIndex = SqlColumns.indexOf(statement, "next_schedule_time_override");
                        int stopReasonIndex = SqlColumns.indexOf(statement, "stop_reason");
                        int requiredNetworkTypeIndex = SqlColumns.indexOf(statement, "required_network_type");
                        int requiredNetworkRequestIndex = SqlColumns.indexOf(statement, "required_network_request");
                        int requiresChargingIndex = SqlColumns.indexOf(statement, "requires_charging");
                        int requiresDeviceIdleIndex = SqlColumns.indexOf(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = SqlColumns.indexOf(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = SqlColumns.indexOf(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = SqlColumns.indexOf(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = SqlColumns.indexOf(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = SqlColumns.indexOf(statement, "content_uri_triggers");
                        // Each map links a work id to a list for attachTags or attachProgress to
                        // fill. The containsKey check gives an id that appears on several rows
                        // only one list.
                        ArrayBackedMap tagsById = new ArrayBackedMap(0);
                        ArrayBackedMap progressById = new ArrayBackedMap(0);
                        // The first pass only collects ids, so that the tag and progress lookups
                        // below run once for the whole result rather than once per row.
                        while (statement.step()) {
                            String tagsKey = statement.getText(idIndex);
                            if (!tagsById.containsKey(tagsKey)) {
                                tagsById.put(tagsKey, new ArrayList());
                            }
                            // Reads the same id column again for the second map, so both maps end
                            // up with the same key set.
                            String progressKey = statement.getText(idIndex);
                            if (!progressById.containsKey(progressKey)) {
                                progressById.put(progressKey, new ArrayList());
                            }
                        }
                        // Resets the statement so the second loop can step through the same rows
                        // again.
                        statement.reset();
                        // The lists are filled in place; the records built below hold these same
                        // list objects.
                        queries.attachTags(connection, tagsById);
                        queries.attachProgress(connection, progressById);
                        // One WorkSpecRecord per row, in the order the statement returns the rows.
                        ArrayList results = new ArrayList();
                        while (statement.step()) {
                            // Required columns throw IllegalStateException when the result lacks
                            // them, which ends the whole read: id, state, output, backoff_policy,
                            // required_network_type, required_network_request and
                            // content_uri_triggers. The other columns fall back to 0 or false.
                            if (idIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.");
                            }
                            String id = statement.getText(idIndex);
                            if (stateIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'state', found NULL value instead.");
                            }
                            // The state is stored as a number; it is narrowed to int and mapped to
                            // a WorkState by WorkConverters.
                            WorkState state = WorkConverters.toState((int) statement.getLong(stateIndex));
                            if (outputIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'output', found NULL value instead.");
                            }
                            byte[] outputBlob = statement.getBlob(outputIndex);
                            WorkData emptyData = WorkData.EMPTY;
                            // The output blob is decoded into WorkData by WorkDataBytes.
                            WorkData output = WorkDataBytes.fromByteArray(outputBlob);
                            // Optional long columns read as 0 when absent; for example, a query
                            // without 'flex_duration' gives flexDuration 0.
                            long initialDelay = initialDelayIndex == -1 ? 0L : statement.getLong(initialDelayIndex);
                            long intervalDuration = intervalDurationIndex == -1 ? 0L : statement.getLong(intervalDurationIndex);
                            long flexDuration = flexDurationIndex == -1 ? 0L : statement.getLong(flexDurationIndex);
                            // Counts are stored as longs and narrowed to int by the cast. A stored
                            // 2147483648 would come out as -2147483648.
                            int runAttemptCount = runAttemptCountIndex == -1 ? 0 : (int) statement.getLong(runAttemptCountIndex);
                            if (backoffPolicyIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'backoff_policy', found NULL value instead.");
                            }
                            // The backoff policy is stored as an integer code and mapped to a
                            // BackoffMode by WorkConverters.
                            BackoffMode backoffPolicy = WorkConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = backoffDelayDurationIndex == -1 ? 0L : statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = lastEnqueueTimeIndex == -1 ? 0L : statement.getLong(lastEnqueueTimeIndex);
                            int periodCount = periodCountIndex == -1 ? 0 : (int) statement.getLong(periodCountIndex);
                            int generation = generationIndex == -1 ? 0 : (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = nextScheduleTimeOverrideIndex == -1 ? 0L : statement.getLong(nextScheduleTimeOverrideIndex);
                            int stopReason = stopReasonIndex == -1 ? 0 : (int) statement.getLong(stopReasonIndex);
                            if (requiredNetworkTypeIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_type', found NULL value instead.");
                            }
                            NetworkKind requiredNetworkType = WorkConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            if (requiredNetworkRequestIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_request', found NULL value instead.");
                            }
                            NetworkRequestSpec requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                            // Constraint flags are stored as integers: any non-zero value, such as
                            // 1 or 2, gives true, 0 gives false, and a missing column gives false.
                            boolean requiresCharging = requiresChargingIndex == -1 ? false : ((int) statement.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = requiresDeviceIdleIndex == -1 ? false : ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = requiresBatteryNotLowIndex == -1 ? false : ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = requiresStorageNotLowIndex == -1 ? false : ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                            long triggerContentUpdateDelay = triggerContentUpdateDelayIndex == -1 ? 0L : statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = triggerMaxContentDelayIndex == -1 ? 0L : statement.getLong(triggerMaxContentDelayIndex);
                            if (contentUriTriggersIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'content_uri_triggers', found NULL value instead.");
                            }
                            // The trigger set is decoded from a blob into a LinkedHashSet, so its
                            // iteration order follows the converter's insertion order.
                            LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                            // Groups the network, device-condition and content-trigger fields read
                            // just above into one value for the record.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Looks up this row's id again to fetch the list that attachTags
                            // filled. If lookup returns null, getClass() throws
                            // NullPointerException rather than putting a null list into the
                            // record.
                            Object tags = MapLookups.lookup(tagsById, statement.getText(idIndex));
                            tags.getClass();
                            List tagList = (List) tags;
                            // The progress list is fetched and null-checked the same way as the
                            // tag list.
                            Object progress = MapLookups.lookup(progressById, statement.getText(idIndex));
                            progress.getClass();
                            results.add(new WorkSpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tagList, (List) progress));
                        }
                        return results;
                    } finally {
                        // Also runs when a missing-column exception leaves the loop, so the
                        // statement is closed on every outcome.
                        statement.close();
                    }
                // Every kind other than 0 arrives here.
                default:
                    LazyKvHolder kvStoreHolder = NetworkConfig.mmkvHolder;
                    // The listener gets the final callback in both cases: ListenerTask 0 after
                    // saving, or ListenerTask 1 when nothing is saved.
                    ConfigLoadListener listener = (ConfigLoadListener) ((ListenerHolder) this.input).listener;
                    RootModel rootModel = (RootModel) this.owner;
                    AppConfig appConfig2 = rootModel.appConfig;
                    Activity activity = (Activity) this.helper;
                    // false takes the full save path; true skips all storage. A null argument
                    // fails with NullPointerException when unboxed.
                    if (!((Boolean) obj).booleanValue()) {
                        // Queues ActivityTask 1 for the activity on the main-thread handler; it
                        // does not wait for the writes below.
                        MainThread.handler().post(new ActivityTask(activity, 1));
                        // DNS settings are stored as one JSON string under DNS_BEAN, using the
                        // shared JsonFormats codec.
                        NetworkConfig.getMmkv().encode("DNS_BEAN", JsonFormats.json.encodeToString((SerializationStrategy) DnsBean.Companion.serializer(), appConfig2.dnsBean));
                        MmkvManager mmkvManager = MmkvManager.INSTANCE;
                        // Config switches are strings. Boolean.parseBoolean gives true only for
                        // "true" in any letter case, so "yes", "1" or null all save false.
                        mmkvManager.encodeSettings("pref_sniffing_enabled", Boolean.parseBoolean(appConfig2.enableSniffing));
                        mmkvManager.encodeSettings("pref_route_only_enabled", Boolean.parseBoolean(appConfig2.enableRouteOnly));
                        LocalDnsConfig localDnsConfig = appConfig2.enableLocalDns;
                        mmkvManager.encodeSettings("pref_local_dns_enabled", Boolean.parseBoolean(localDnsConfig.enabled));
                        mmkvManager.encodeSettings("pref_fake_dns_enabled", Boolean.parseBoolean(localDnsConfig.fakeDnsEnabled));
                        // The port and the other non-switch values go to encodeSettings as they
                        // come from the config, without parsing.
                        mmkvManager.encodeSettings("pref_local_dns_port", localDnsConfig.port);
                        mmkvManager.encodeSettings("pref_vpn_dns", appConfig2.vpnDns);
                        MMKV kvStore = NetworkConfig.getMmkv();
                        RoutingSetting routingSetting = appConfig2.routingSetting;
                        String rulesetEnabled = routingSetting.enabled;
                        String rulesets = routingSetting.rulesets;
                        // Written before the read of IS_ROUTING_RULESET_ENABLED below, so that
                        // check sees this config's value rather than an older one.
                        kvStore.encode("IS_ROUTING_RULESET_ENABLED", Boolean.parseBoolean(rulesetEnabled));
                        MuxConfig muxConfig = appConfig2.mux;
                        mmkvManager.encodeSettings("pref_mux_enabled", Boolean.parseBoolean(muxConfig.enabled));
                        mmkvManager.encodeSettings("pref_mux_concurrency", muxConfig.concurrency);
                        mmkvManager.encodeSettings("pref_mux_xudp_concurrency", muxConfig.xudpConcurrency);
                        mmkvManager.encodeSettings("pref_mux_xudp_quic", muxConfig.xudpQuic);
                        FragmentConfig fragmentConfig = appConfig2.fragment;
                        mmkvManager.encodeSettings("pref_fragment_enabled", Boolean.parseBoolean(fragmentConfig.enabled));
                        mmkvManager.encodeSettings("pref_fragment_packets", fragmentConfig.packets);
                        mmkvManager.encodeSettings("pref_fragment_length", fragmentConfig.length);
                        mmkvManager.encodeSettings("pref_fragment_interval", fragmentConfig.interval);
                        mmkvManager.encodeSettings("pref_prefer_ipv6", Boolean.parseBoolean(appConfig2.preferIpv6));
                        mmkvManager.encodeSettings("pref_allow_insecure", Boolean.parseBoolean(appConfig2.allowInsecure));
                        mmkvManager.encodeSettings("pref_socks_port", appConfig2.localProxyPort);
                        mmkvManager.encodeSettings("pref_remote_dns", appConfig2.remoteDns);
                        mmkvManager.encodeSettings("pref_domestic_dns", appConfig2.domesticDns);
                        mmkvManager.encodeSettings("pref_delay_test_url", appConfig2.testUrl);
                        // The raw ruleset JSON is kept under ADDED_ROUTING_RULESET whether or not
                        // rulesets are enabled.
                        NetworkConfig.getMmkv().encode("ADDED_ROUTING_RULESET", rulesets);
                        // With rulesets enabled, the JSON is parsed into RulesetItem entries and
                        // applied, and a null parse result becomes an empty list. Otherwise the
                        // preset rules are restored from the app context with argument 5.
                        if (NetworkConfig.getMmkv().decodeBool("IS_ROUTING_RULESET_ENABLED", false)) {
                            RulesetItem[] rulesetItems = (RulesetItem[]) JsonUtil.INSTANCE.fromJson(rulesets, RulesetItem[].class);
                            ArrayList rulesetList = rulesetItems != null ? ArraysKt.toCollection(rulesetItems, new ArrayList()) : new ArrayList();
                            SettingsManager.INSTANCE.resetRoutingRulesetsCommon(rulesetList);
                        } else {
                            LazyKvHolder appScope = AppScopes.scope;
                            SettingsManager settingsManager = SettingsManager.INSTANCE;
                            MainApp mainApp = MainApp.instance;
                            settingsManager.resetRoutingRulesetsFromPresets(AppContext.get(), 5);
                        }
                        mmkvManager.encodeSettings("pref_routing_domain_strategy", appConfig2.routingDomainStrategy);
                        mmkvManager.encodeSettings("pref_append_http_proxy", Boolean.parseBoolean(appConfig2.appendHttpProxy));
                        List splashServers = rootModel.splashServers;
                        List mainServers = rootModel.mainServers;
                        // Records the save time, in milliseconds since the epoch, before the
                        // server lists are replaced.
                        NetworkConfig.getMmkv().encode("LAST_SERVER_UPDATE_TIME", System.currentTimeMillis());
                        // Clears stored servers through MmkvManager before the new server lists
                        // are saved below.
                        mmkvManager.removeAllServer();
                        LazyKvHolder appScope = AppScopes.scope;
                        splashServers.size();
                        mainServers.size();
                        // Gathers links of splash servers that have no address but a non-empty
                        // link. For example, address "" with link "x" is kept, while address "a"
                        // is skipped whatever its link.
                        ArrayList splashLinks = new ArrayList();
                        Iterator serverIterator = splashServers.iterator();
                        while (serverIterator.hasNext()) {
                            ServerItem serverItem = (ServerItem) serverIterator.next();
                            String address = serverItem.address;
                            String link = serverItem.link;
                            if ((address == null || address.equals("")) && link != null && !link.equals("")) {
                                splashLinks.add(link);
                            }
                        }
                        MMKV kvStore2 = NetworkConfig.getMmkv();
                        JsonCodec json = JsonFormats.json;
                        SerializerModule serializers = json.serializers;
                        ServerItem.Companion companion = ServerItem.Companion;
                        // Both server lists are stored whole as JSON arrays, using a list
                        // serializer wrapped around the ServerItem serializer.
                        kvStore2.encode("SPLASH_SERVERS", json.encodeToString(new ArrayListSerializer(companion.serializer()), splashServers));
                        NetworkConfig.getMmkv().encode("MAIN_SERVERS", json.encodeToString(new ArrayListSerializer(companion.serializer()), mainServers));
                        MMKV kvStore3 = NetworkConfig.getMmkv();
                        SplPerAppProxy splashSplit = appConfig2.splPerAppProxy;
                        MainPerAppProxy mainSplit = appConfig2.mainPerAppProxy;
                        // Splash split tunneling: the on flag and the bypass flag are stored
                        // first. Only when it is on is a package set stored: bypassPackages when
                        // bypass is true, proxyPackages otherwise.
                        kvStore3.encode("IS_SPL_SPLIT_TUNNELING_ON", Boolean.parseBoolean(splashSplit.enabled));
                        MMKV kvStore4 = NetworkConfig.getMmkv();
                        SplPerAppProxy splashSplitSetting = appConfig2.splPerAppProxy;
                        kvStore4.encode("IS_SPL_SPLIT_TUNNELING_BYPASS", Boolean.parseBoolean(splashSplitSetting.bypass));
                        // The LinkedHashSet drops repeated package names and keeps first-seen
                        // order; for example, [a, b, a] is stored as {a, b}.
                        Set selectedPackages = new LinkedHashSet();
                        if (Boolean.parseBoolean(splashSplitSetting.enabled)) {
                            if (Boolean.parseBoolean(splashSplitSetting.bypass)) {
                                Iterator bypassIterator = splashSplitSetting.bypassPackages.iterator();
                                while (bypassIterator.hasNext()) {
                                    selectedPackages.add((String) bypassIterator.next());
                                }
                            } else {
                                Iterator proxyIterator = splashSplitSetting.proxyPackages.iterator();
                                while (proxyIterator.hasNext()) {
                                    selectedPackages.add((String) proxyIterator.next());
                                }
                            }
                            // When splash split tunneling is off, no write happens, so whatever
                            // was stored under this key before stays.
                            NetworkConfig.getMmkv().encode("SPL_SPLIT_TUNNELING_SELECTED_PACKS", selectedPackages);
                        }
                        // The same set object is emptied and refilled for the main split-tunneling
                        // settings below.
                        selectedPackages.clear();
                        MMKV kvStore5 = NetworkConfig.getMmkv();
                        String mainEnabled = mainSplit.enabled;
                        String mainBypass = mainSplit.bypass;
                        // Main split tunneling follows the same on, bypass and package-set rule as
                        // the splash settings, under its own keys.
                        kvStore5.encode("IS_MAIN_SPLIT_TUNNELING_ON", Boolean.parseBoolean(mainEnabled));
                        NetworkConfig.getMmkv().encode("IS_MAIN_SPLIT_TUNNELING_BYPASS", Boolean.parseBoolean(mainBypass));
                        if (Boolean.parseBoolean(mainSplit.enabled)) {
                            if (Boolean.parseBoolean(mainBypass)) {
                                Iterator bypassIterator = mainSplit.bypassPackages.iterator();
                                while (bypassIterator.hasNext()) {
                                    selectedPackages.add((String) bypassIterator.next());
                                }
                            } else {
                                Iterator proxyIterator = mainSplit.proxyPackages.iterator();
                                while (proxyIterator.hasNext()) {
                                    selectedPackages.add((String) proxyIterator.next());
                                }
                            }
                            // As with the splash settings, this key is written only while main
                            // split tunneling is on.
                            NetworkConfig.getMmkv().encode("MAIN_SPLIT_TUNNELING_SELECTED_PACKS", selectedPackages);
                        }
                        LuckyWheelConfig luckyWheelItems = rootModel.luckyWheelConfig;
                        // The lucky wheel settings are encoded with JsonCodec.DEFAULT rather than
                        // the JsonFormats codec used elsewhere in this method.
                        JsonCodec defaultJson = JsonCodec.DEFAULT;
                        String luckyWheelJson = defaultJson.encodeToString((SerializationStrategy) LuckyWheelConfig.Companion.serializer(), luckyWheelItems);
                        NetworkConfig.getMmkv().encode("LUCKY_WHEEL_ITEMS", luckyWheelJson);
                        // The admob part becomes the ad configuration in use, and its smart lists are
                        // stored where AdManager.getUnitIds reads them.
                        AdmobConfig admob = rootModel.admob;
                        UnitIds.config = admob;
                        // Each smart unit id list is stored as a JSON string produced by
                        // UnitIdListSerializer.
                        NetworkConfig.getMmkv().encode("SMART_SPLASH_ADMOB_UNIT_IDS", json.encodeToString(UnitIdListSerializer.INSTANCE, admob.smartSplashUnitIds));
                        NetworkConfig.getMmkv().encode("SMART_BC_ADMOB_UNIT_IDS", json.encodeToString(UnitIdListSerializer.INSTANCE, admob.smartBcUnitIds));
                        DebugLog.log("onResponse");
                        // Launched only after every write above has been issued. ListenerTask 0
                        // runs on the app's coroutine scope with the default start mode, not on
                        // this call's stack.
                        BuildersKt.launch((CoroutineScope) AppScopes.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenerTask(listener, 0));
                    } else {
                        // Nothing is saved on this path; ListenerTask 1 is posted to the main
                        // thread instead.
                        MainThread.handler().post(new ListenerTask(listener, 1));
                    }
                    // Both branches return Unit, since Function1 has to return a value.
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables alike pass through without wrapping, so callers see
            // the original type, such as an IllegalStateException from a missing column.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is. The RuntimeException
        // return type lets the caller write throw rethrow(th) and satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * Parameters come in the order input, owner, helper, then kind; the runtime types the first
     * three need depend on kind, as described in invoke.
     */
    public TaskDispatcher(Object input, Object owner, Object helper, int kind) {
        this.kind = kind;
        this.input = input;
        this.owner = owner;
        this.helper = helper;
    }
}
