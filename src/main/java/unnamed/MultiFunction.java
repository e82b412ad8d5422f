/*
 * Implements one untyped single-argument Kotlin function whose behaviour is picked by the integer
 * kind given at construction, with invoke switching over it on every call. The branches cover
 * small predicates over characters, filtering and formatting of JSON values and map entries, a
 * night-mode check on Resources, hand-offs to profile and format converters, and SQL reads that
 * turn work-spec rows into rk3 objects. Most branches first cast their argument to the type they
 * need, so a mismatched argument fails with ClassCastException before any work is done; kinds 2
 * and 4 accept anything. The only field is kind, set once, so repeated calls on one instance
 * always take the same branch.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import arrow.spaces.act.MainActivity;
import arrow.spaces.act.MarshActivity;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.fmt.FmtBase;
import com.belvetec.ang.handler.V2rayConfigManager;
import com.belvetec.ang.service.RealPingWorkerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class MultiFunction implements Function1<Object, Object> {
    /**
     * Fixed at construction; values 0 to 28 each select their own case, while every other value,
     * negative ones included, runs the final branch that selects unscheduled work specs.
     */
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    public MultiFunction(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A single try wraps every branch so that any Throwable, including checked exceptions a
        // callee raises undeclared, leaves invoke as the very same object through sneakyThrow,
        // with no wrapping or logging.
        try {
            switch (this.kind) {
                case 0: {
                    JsonElement element = (JsonElement) obj;
                    // Acts as a filter-and-cast step: the element comes back unchanged, typed as
                    // JsonPrimitive, when it is one, and null for any other JsonElement.
                    return element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                }
                case 1: {
                    Map.Entry entry = (Map.Entry) obj;
                    // Forces a NullPointerException on a null entry before any field is read, the
                    // same null guard the later getClass() calls give their own inputs.
                    entry.getClass();
                    String name = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(name);
                    sb.append(" : ");
                    // Only Object arrays are expanded, so an entry ("ids", new Object[]{1, 2})
                    // yields "ids : [1, 2]"; any other value, primitive arrays included, is
                    // appended through its own toString, and a null value appends as "null".
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    sb.append(value);
                    return sb.toString();
                }
                case 2:
                    // Ignores its argument entirely and answers false for every input, null
                    // included.
                    return Boolean.FALSE;
                case 3: {
                    z40 exception = (z40) obj;
                    exception.getClass();
                    // The exception is logged as a warning and not rethrown; x23.E is returned in
                    // its place so the caller carries on.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return x23.E;
                }
                case 4:
                    // Identity: the argument is returned exactly as given, null included.
                    return obj;
                case 5:
                    // Passes the pair to FmtBase.formatEntry and returns its result unchanged; a
                    // non-Pair argument fails the cast first.
                    return FmtBase.formatEntry((kotlin.Pair) obj);
                case 6: {
                    // Kinds 6 and 7 run the same test and are true only for '-'; a null argument
                    // fails on unboxing with NullPointerException.
                    char c = ((Character) obj).charValue();
                    return Boolean.valueOf(c == '-');
                }
                case 7: {
                    char c = ((Character) obj).charValue();
                    return Boolean.valueOf(c == '-');
                }
                case 8: {
                    char c = ((Character) obj).charValue();
                    // Case-insensitive match, so both 'T' and 't' give true and every other
                    // character false.
                    return Boolean.valueOf(c == 'T' || c == 't');
                }
                case 9: {
                    char c = ((Character) obj).charValue();
                    // Kinds 9 and 10 are alike as well, both true only for ':'.
                    return Boolean.valueOf(c == ':');
                }
                case 10: {
                    char c = ((Character) obj).charValue();
                    return Boolean.valueOf(c == ':');
                }
                case 11: {
                    char c = ((Character) obj).charValue();
                    // Digit test by code point: ':' directly follows '9', so '0' and '9' pass
                    // while '/' and ':' fail; only the ASCII digits fall in this range, not other
                    // Unicode digits.
                    return Boolean.valueOf('0' <= c && c < ':');
                }
                case 12: {
                    ot builder = (ot) obj;
                    builder.getClass();
                    // Adds five entries to the builder in a fixed order, each pairing a JSON
                    // element type name with a jf1 wrapping a u3 whose argument runs from 14 to
                    // 18; the branch returns Unit, so its only effect is on the builder.
                    ot.a(builder, "JsonPrimitive", new jf1(new u3(14)));
                    ot.a(builder, "JsonNull", new jf1(new u3(15)));
                    ot.a(builder, "JsonLiteral", new jf1(new u3(16)));
                    ot.a(builder, "JsonObject", new jf1(new u3(17)));
                    ot.a(builder, "JsonArray", new jf1(new u3(18)));
                    return Unit.INSTANCE;
                }
                case 13: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key goes through xz2.a rather than a plain append, then a ':' and the
                    // value's toString follow, with no spaces around the colon, unlike kind 1.
                    xz2.a(key, sb);
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                }
                case 14: {
                    ((Integer) obj).getClass();
                    int state = MainActivity.stateCode;
                    LazyKvHolder kvHolder = AdEnvironment.holder;
                    return Unit.INSTANCE;
                }
                case 15: {
                    ((Integer) obj).getClass();
                    int state = MarshActivity.stateCode;
                    LazyKvHolder kvHolder = AdEnvironment.holder;
                    return Unit.INSTANCE;
                }
                case 16:
                    // Passes the string to RealPingWorkerService.convert and returns whatever it
                    // yields.
                    return RealPingWorkerService.convert((String) obj);
                case 17:
                    ((da0) obj).getClass();
                    // Once the argument is known to be a non-null da0, this branch ends by
                    // throwing o12 every time and never returns a value.
                    throw new o12(0);
                case 18: {
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // uiMode is masked with 0x30 and compared against 0x20, so a uiMode of 0x21
                    // gives true and 0x11 gives false (0x11 & 0x30 = 0x10); the bits outside the
                    // mask cannot affect the answer.
                    if ((resources.getConfiguration().uiMode & 48) == 32) {
                        return true;
                    }
                    return false;
                }
                case 19: {
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // DISTINCT leaves each id at most once in the returned list, in the order the
                    // rows step out; an empty table yields an empty list, not null.
                    SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SqlStatement statement = (SqlStatement) obj;
                    statement.getClass();
                    // Advances the given statement by exactly one row and reports whether a row
                    // was there; unlike kind 19 this branch neither prepares nor closes the
                    // statement.
                    return Boolean.valueOf(statement.step());
                }
                case 21: {
                    SqlStatement statement = (SqlStatement) obj;
                    statement.getClass();
                    // Reads column 0 of every remaining row as an int; the (int) cast keeps only
                    // the low 32 bits, so a stored 4294967297 comes back as 1. The list is empty
                    // when no row remains, and the statement is left open.
                    List<Integer> ids = CollectionsKt.createListBuilder();
                    while (statement.step()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return CollectionsKt.build(ids);
                }
                case 22:
                    ((Boolean) obj).getClass();
                    // Only checks that the argument is a non-null Boolean; the result is Unit
                    // whatever its value.
                    return Unit.INSTANCE;
                case 23:
                    // Kinds 23 to 26 each hand the profile to a different V2rayConfigManager
                    // conversion and return its result untouched.
                    return V2rayConfigManager.profileToConfig((ProfileItem) obj);
                case 24:
                    return V2rayConfigManager.profileToJson((ProfileItem) obj);
                case 25:
                    return V2rayConfigManager.profileToOutbound((ProfileItem) obj);
                case 26:
                    return V2rayConfigManager.profileToSettings((ProfileItem) obj);
                case 27: {
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // Clears every row of WorkProgress in one step; the step's result is ignored
                    // and the branch returns Unit.
                    SqlStatement statement = connection.prepare("DELETE FROM WorkProgress");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 28: {
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // Selects work specs whose state column is 0 and whose schedule_requested_at
                    // is anything but -1; unlike the last branch there is no ORDER BY or LIMIT, so
                    // every match is returned.
                    SqlStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    try {
                        // Indexes are resolved by column name once before the loop, so the mapping
                        // below does not depend on the column order SELECT * produces.
                        int columnIndexOrThrow = SqlColumns.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SqlColumns.getColumnIndexOrThrow(statement, "state");
                        int columnIndexOrThrow3 = SqlColumns.getColumnIndexOrThrow(statement, "worker_class_name");
                        int columnIndexOrThrow4 = SqlColumns.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int columnIndexOrThrow5 = SqlColumns.getColumnIndexOrThrow(statement, "input");
                        int columnIndexOrThrow6 = SqlColumns.getColumnIndexOrThrow(statement, "output");
                        int columnIndexOrThrow7 = SqlColumns.getColumnIndexOrThrow(statement, "initial_delay");
                        int columnIndexOrThrow8 = SqlColumns.getColumnIndexOrThrow(statement, "interval_duration");
                        int columnIndexOrThrow9 = SqlColumns.getColumnIndexOrThrow(statement, "flex_duration");
                        int columnIndexOrThrow10 = SqlColumns.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int columnIndexOrThrow11 = SqlColumns.getColumnIndexOrThrow(statement, "backoff_policy");
                        int columnIndexOrThrow12 = SqlColumns.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int columnIndexOrThrow13 = SqlColumns.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int columnIndexOrThrow14 = SqlColumns.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int columnIndexOrThrow15 = SqlColumns.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int columnIndexOrThrow16 = SqlColumns.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int columnIndexOrThrow17 = SqlColumns.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int columnIndexOrThrow18 = SqlColumns.getColumnIndexOrThrow(statement, "period_count");
                        int columnIndexOrThrow19 = SqlColumns.getColumnIndexOrThrow(statement, "generation");
                        int columnIndexOrThrow20 = SqlColumns.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int columnIndexOrThrow21 = SqlColumns.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = SqlColumns.getColumnIndexOrThrow(statement, "stop_reason");
                        int columnIndexOrThrow23 = SqlColumns.getColumnIndexOrThrow(statement, "trace_tag");
                        int columnIndexOrThrow24 = SqlColumns.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = SqlColumns.getColumnIndexOrThrow(statement, "required_network_type");
                        int columnIndexOrThrow26 = SqlColumns.getColumnIndexOrThrow(statement, "required_network_request");
                        int columnIndexOrThrow27 = SqlColumns.getColumnIndexOrThrow(statement, "requires_charging");
                        int columnIndexOrThrow28 = SqlColumns.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int columnIndexOrThrow29 = SqlColumns.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int columnIndexOrThrow30 = SqlColumns.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int columnIndexOrThrow31 = SqlColumns.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int columnIndexOrThrow32 = SqlColumns.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int columnIndexOrThrow33 = SqlColumns.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(columnIndexOrThrow);
                            // The integer codes in state, backoff_policy, out_of_quota_policy and
                            // required_network_type are mapped to their types through
                            // WorkConverters, as are the network-request and content-trigger blobs
                            // further down.
                            WorkState state = WorkConverters.toState((int) statement.getLong(columnIndexOrThrow2));
                            String workerClassName = statement.getText(columnIndexOrThrow3);
                            String inputMergerClassName = statement.getText(columnIndexOrThrow4);
                            byte[] blob = statement.getBlob(columnIndexOrThrow5);
                            WorkData empty = WorkData.EMPTY;
                            // The input and output blobs are decoded into WorkData by
                            // WorkDataBytes.fromByteArray.
                            WorkData input = WorkDataBytes.fromByteArray(blob);
                            WorkData output = WorkDataBytes.fromByteArray(statement.getBlob(columnIndexOrThrow6));
                            long initialDelay = statement.getLong(columnIndexOrThrow7);
                            long intervalDuration = statement.getLong(columnIndexOrThrow8);
                            long flexDuration = statement.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) statement.getLong(columnIndexOrThrow10);
                            BackoffMode backoffPolicy = WorkConverters.toBackoffPolicy((int) statement.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = statement.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = statement.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = statement.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = statement.getLong(columnIndexOrThrow15);
                            // Flag columns are read as integers, and any nonzero value, not only
                            // 1, reads as true.
                            boolean runInForeground = ((int) statement.getLong(columnIndexOrThrow16)) != 0;
                            m52 outOfQuotaPolicy = WorkConverters.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOrThrow17));
                            int periodCount = (int) statement.getLong(columnIndexOrThrow18);
                            int generation = (int) statement.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = statement.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOrThrow21);
                            int stopReason = (int) statement.getLong(columnIndexOrThrow22);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked for SQL NULL; every other column is read directly.
                            String traceTag = statement.isNull(columnIndexOrThrow23) ? null : statement.getText(columnIndexOrThrow23);
                            Number interruptionsValue;
                            if (statement.isNull(columnIndexOrThrow24)) {
                                interruptionsValue = null;
                            } else {
                                interruptionsValue = (int) statement.getLong(columnIndexOrThrow24);
                            }
                            // Three-state result: NULL stays null, 0 becomes false and any other
                            // value true, so an absent setting is kept apart from an explicit
                            // false.
                            Boolean backoffOnSystemInterruptions = interruptionsValue != null ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                            NetworkKind requiredNetworkType = WorkConverters.toNetworkType((int) statement.getLong(columnIndexOrThrow25));
                            NetworkRequestSpec requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(columnIndexOrThrow26));
                            boolean requiresCharging = ((int) statement.getLong(columnIndexOrThrow27)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(columnIndexOrThrow28)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(columnIndexOrThrow29)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(columnIndexOrThrow30)) != 0;
                            long contentTriggerUpdateDelayMillis = statement.getLong(columnIndexOrThrow31);
                            long contentTriggerMaxDelayMillis = statement.getLong(columnIndexOrThrow32);
                            LinkedHashSet triggers = WorkConverters.toContentUriTriggers(statement.getBlob(columnIndexOrThrow33));
                            // The nine constraint fields are gathered into one WorkConstraints
                            // first, because rk3 takes them as a single argument in tenth
                            // position.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, triggers);
                            // One rk3 per row, appended in the order the rows step out; an empty
                            // result set gives an empty list.
                            arrayList.add(new rk3(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // Picks unscheduled work specs (state 0, schedule_requested_at = -1), oldest
                    // last_enqueue_time first, capped at the bound value minus the count of
                    // scheduled specs with no content URI triggers whose state is not 2, 3 or 5,
                    // and never below 0.
                    SqlStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        // Supplies 20L and 1 for the single ? in the LIMIT; with a bound value of
                        // 20 and 15 scheduled specs counted, LIMIT is 20 - 15 = 5, and with 25
                        // counted it is MAX(-5, 0) = 0, so no rows come back.
                        statement.bind(20L, 1);
                        // From here the column lookup and per-row mapping repeat kind 28 field for
                        // field, so both branches build identical rk3 objects from identical
                        // columns.
                        int columnIndexOrThrow = SqlColumns.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SqlColumns.getColumnIndexOrThrow(statement, "state");
                        int columnIndexOrThrow3 = SqlColumns.getColumnIndexOrThrow(statement, "worker_class_name");
                        int columnIndexOrThrow4 = SqlColumns.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int columnIndexOrThrow5 = SqlColumns.getColumnIndexOrThrow(statement, "input");
                        int columnIndexOrThrow6 = SqlColumns.getColumnIndexOrThrow(statement, "output");
                        int columnIndexOrThrow7 = SqlColumns.getColumnIndexOrThrow(statement, "initial_delay");
                        int columnIndexOrThrow8 = SqlColumns.getColumnIndexOrThrow(statement, "interval_duration");
                        int columnIndexOrThrow9 = SqlColumns.getColumnIndexOrThrow(statement, "flex_duration");
                        int columnIndexOrThrow10 = SqlColumns.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int columnIndexOrThrow11 = SqlColumns.getColumnIndexOrThrow(statement, "backoff_policy");
                        int columnIndexOrThrow12 = SqlColumns.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int columnIndexOrThrow13 = SqlColumns.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int columnIndexOrThrow14 = SqlColumns.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int columnIndexOrThrow15 = SqlColumns.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int columnIndexOrThrow16 = SqlColumns.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int columnIndexOrThrow17 = SqlColumns.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int columnIndexOrThrow18 = SqlColumns.getColumnIndexOrThrow(statement, "period_count");
                        int columnIndexOrThrow19 = SqlColumns.getColumnIndexOrThrow(statement, "generation");
                        int columnIndexOrThrow20 = SqlColumns.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int columnIndexOrThrow21 = SqlColumns.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = SqlColumns.getColumnIndexOrThrow(statement, "stop_reason");
                        int columnIndexOrThrow23 = SqlColumns.getColumnIndexOrThrow(statement, "trace_tag");
                        int columnIndexOrThrow24 = SqlColumns.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = SqlColumns.getColumnIndexOrThrow(statement, "required_network_type");
                        int columnIndexOrThrow26 = SqlColumns.getColumnIndexOrThrow(statement, "required_network_request");
                        int columnIndexOrThrow27 = SqlColumns.getColumnIndexOrThrow(statement, "requires_charging");
                        int columnIndexOrThrow28 = SqlColumns.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int columnIndexOrThrow29 = SqlColumns.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int columnIndexOrThrow30 = SqlColumns.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int columnIndexOrThrow31 = SqlColumns.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int columnIndexOrThrow32 = SqlColumns.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int columnIndexOrThrow33 = SqlColumns.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // Rows arrive in last_enqueue_time order, so the returned list starts with
                        // the earliest enqueued spec.
                        while (statement.step()) {
                            String id = statement.getText(columnIndexOrThrow);
                            WorkState state = WorkConverters.toState((int) statement.getLong(columnIndexOrThrow2));
                            String workerClassName = statement.getText(columnIndexOrThrow3);
                            String inputMergerClassName = statement.getText(columnIndexOrThrow4);
                            byte[] blob = statement.getBlob(columnIndexOrThrow5);
                            WorkData empty = WorkData.EMPTY;
                            WorkData input = WorkDataBytes.fromByteArray(blob);
                            WorkData output = WorkDataBytes.fromByteArray(statement.getBlob(columnIndexOrThrow6));
                            long initialDelay = statement.getLong(columnIndexOrThrow7);
                            long intervalDuration = statement.getLong(columnIndexOrThrow8);
                            long flexDuration = statement.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) statement.getLong(columnIndexOrThrow10);
                            BackoffMode backoffPolicy = WorkConverters.toBackoffPolicy((int) statement.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = statement.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = statement.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = statement.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = statement.getLong(columnIndexOrThrow15);
                            boolean runInForeground = ((int) statement.getLong(columnIndexOrThrow16)) != 0;
                            m52 outOfQuotaPolicy = WorkConverters.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOrThrow17));
                            int periodCount = (int) statement.getLong(columnIndexOrThrow18);
                            int generation = (int) statement.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = statement.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOrThrow21);
                            int stopReason = (int) statement.getLong(columnIndexOrThrow22);
                            String traceTag = statement.isNull(columnIndexOrThrow23) ? null : statement.getText(columnIndexOrThrow23);
                            Number interruptionsValue;
                            if (statement.isNull(columnIndexOrThrow24)) {
                                interruptionsValue = null;
                            } else {
                                interruptionsValue = (int) statement.getLong(columnIndexOrThrow24);
                            }
                            Boolean backoffOnSystemInterruptions = interruptionsValue != null ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                            NetworkKind requiredNetworkType = WorkConverters.toNetworkType((int) statement.getLong(columnIndexOrThrow25));
                            NetworkRequestSpec requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(columnIndexOrThrow26));
                            boolean requiresCharging = ((int) statement.getLong(columnIndexOrThrow27)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(columnIndexOrThrow28)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(columnIndexOrThrow29)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(columnIndexOrThrow30)) != 0;
                            long contentTriggerUpdateDelayMillis = statement.getLong(columnIndexOrThrow31);
                            long contentTriggerMaxDelayMillis = statement.getLong(columnIndexOrThrow32);
                            LinkedHashSet triggers = WorkConverters.toContentUriTriggers(statement.getBlob(columnIndexOrThrow33));
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, triggers);
                            arrayList.add(new rk3(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow raises the original throwable itself and never returns; its declared
            // RuntimeException result only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
