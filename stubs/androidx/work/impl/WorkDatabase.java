/*
 * Unlike WorkManager's WorkDatabase, an abstract Room class read through DAO methods, this is a
 * concrete class built with new and has no DAOs. Its workspec columns carry SQL defaults, so a
 * test row needs only an id.
 */
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import unnamed.SqlConnection;

/**
 * Stand-in for WorkManager's Room database: an in-memory android.database.sqlite database with
 * the plainest schema the app's work queries read, open through connection.
 */
public class WorkDatabase {
    public final SqlConnection connection;

    public WorkDatabase() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL DEFAULT 0,"
                + " worker_class_name TEXT NOT NULL DEFAULT '', input_merger_class_name TEXT NOT NULL DEFAULT '',"
                + " input BLOB NOT NULL DEFAULT x'', output BLOB NOT NULL DEFAULT x'',"
                + " initial_delay INTEGER NOT NULL DEFAULT 0, interval_duration INTEGER NOT NULL DEFAULT 0,"
                + " flex_duration INTEGER NOT NULL DEFAULT 0, run_attempt_count INTEGER NOT NULL DEFAULT 0,"
                + " backoff_policy INTEGER NOT NULL DEFAULT 0, backoff_delay_duration INTEGER NOT NULL DEFAULT 0,"
                + " last_enqueue_time INTEGER NOT NULL DEFAULT 0, minimum_retention_duration INTEGER NOT NULL DEFAULT 0,"
                + " schedule_requested_at INTEGER NOT NULL DEFAULT -1, run_in_foreground INTEGER NOT NULL DEFAULT 0,"
                + " out_of_quota_policy INTEGER NOT NULL DEFAULT 0, period_count INTEGER NOT NULL DEFAULT 0,"
                + " generation INTEGER NOT NULL DEFAULT 0, next_schedule_time_override INTEGER NOT NULL DEFAULT 0,"
                + " next_schedule_time_override_generation INTEGER NOT NULL DEFAULT 0, stop_reason INTEGER NOT NULL DEFAULT 0,"
                + " trace_tag TEXT, backoff_on_system_interruptions INTEGER,"
                + " required_network_type INTEGER NOT NULL DEFAULT 0, required_network_request BLOB NOT NULL DEFAULT x'',"
                + " requires_charging INTEGER NOT NULL DEFAULT 0, requires_device_idle INTEGER NOT NULL DEFAULT 0,"
                + " requires_battery_not_low INTEGER NOT NULL DEFAULT 0, requires_storage_not_low INTEGER NOT NULL DEFAULT 0,"
                + " trigger_content_update_delay INTEGER NOT NULL DEFAULT -1, trigger_max_content_delay INTEGER NOT NULL DEFAULT -1,"
                + " content_uri_triggers BLOB NOT NULL DEFAULT x'')");
        database.execSQL("CREATE TABLE WorkTag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
        database.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT NOT NULL, progress BLOB NOT NULL)");
        database.execSQL("CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL)");
        this.connection = new SqlConnection(database);
    }
}
