/*
 * Runs queries and tasks against the in-memory WorkDatabase. TaskDispatcher with WorkSpecQueries
 * reads workspec rows with their tags and progress. Numbered MultiFunction cases read or clear the
 * schedule tables, and numbered MultiTask cases are checked on a tracker, a cancel, and a
 * registered network callback. exec runs one statement on the database's SqlConnection, so tests
 * set up rows with plain SQL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkKindsTest {
    private final WorkDatabase db = new WorkDatabase();

    private void exec(String sql) {
        // Prepare, one step, close: enough for an insert or a delete, which yield no row.
        SqlStatement statement = db.connection.prepare(sql);
        statement.step();
        statement.close();
    }

    /**
     * Reads id from either record type so results of different queries compare as plain id lists.
     */
    private List ids(List specs) {
        List ids = new ArrayList();
        for (Object spec : specs) {
            ids.add(spec instanceof rk3 ? ((rk3) spec).id : ((WorkSpecRecord) spec).id);
        }
        return ids;
    }

    @Test
    public void readsWorkSpecsWithTagsAndProgress() {
        // State 1 picks a and b. a has backoff 1 and b has 0; c is left out by its state of 0.
        exec("INSERT INTO workspec (id, state, backoff_policy) VALUES ('a', 1, 1), ('b', 1, 0), ('c', 0, 0)");
        exec("INSERT INTO WorkTag VALUES ('t1', 'a'), ('t2', 'a'), ('t3', 'c')");
        exec("INSERT INTO WorkProgress VALUES ('b', x'')");
        // Binds 1 for the single state placeholder in the query below.
        BoundQuery query = new BoundQuery(statement -> statement.bind(1L, 1));
        List specs = (List) new TaskDispatcher("SELECT * FROM workspec WHERE state=? ORDER BY id", query, new WorkSpecQueries(), 0).invoke(db.connection);
        assertEquals(List.of("a", "b"), ids(specs));
        WorkSpecRecord a = (WorkSpecRecord) specs.get(0);
        WorkSpecRecord b = (WorkSpecRecord) specs.get(1);
        // The stored 1 is expected to read back as RUNNING for state and as LINEAR for backoff
        // policy.
        assertEquals(WorkState.RUNNING, a.state);
        assertEquals(BackoffMode.LINEAR, a.backoffPolicy);
        // a collects both of its tags in order. Progress is a list: empty for a, which has no row,
        // and WorkData.EMPTY for b, whose blob is empty.
        assertEquals(List.of("t1", "t2"), a.tags);
        assertEquals(List.of(), a.progress);
        assertEquals(List.of(WorkData.EMPTY), b.progress);
        // A missing non-null column fails only once a row is read.
        BoundQuery none = new BoundQuery(statement -> {});
        assertEquals(List.of(), new TaskDispatcher("SELECT id FROM workspec WHERE id='z'", none, new WorkSpecQueries(), 0).invoke(db.connection));
        // The first query matches no row, so nothing is read. The second selects only id, and
        // reading its first row is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher("SELECT id FROM workspec", none, new WorkSpecQueries(), 0).invoke(db.connection));
    }

    @Test
    public void queriesTheScheduleTables() {
        exec("INSERT INTO SystemIdInfo VALUES ('a'), ('a'), ('b')");
        // SystemIdInfo holds a twice. The HashSet hides whether case 19 returns the duplicate.
        assertEquals(Set.of("a", "b"), new HashSet((List) new MultiFunction(19).invoke(db.connection)));
        exec("INSERT INTO workspec (id, state) VALUES ('a', 2), ('b', 4)");
        // Case 20 is expected to be true when the statement yields a row and false when it yields
        // none.
        assertEquals(true, new MultiFunction(20).invoke(db.connection.prepare("SELECT 1 FROM workspec WHERE id='a'")));
        assertEquals(false, new MultiFunction(20).invoke(db.connection.prepare("SELECT 1 FROM workspec WHERE id='z'")));
        // Case 21 is expected to return the first column of each row as integers, in query order.
        assertEquals(List.of(2, 4), new MultiFunction(21).invoke(db.connection.prepare("SELECT state FROM workspec ORDER BY id")));
        exec("INSERT INTO WorkProgress VALUES ('a', x''), ('b', x'')");
        // Case 27 is expected to empty WorkProgress, and the check below finds no row left.
        new MultiFunction(27).invoke(db.connection);
        assertFalse((Boolean) new MultiFunction(20).invoke(db.connection.prepare("SELECT 1 FROM WorkProgress")));
    }

    @Test
    public void listsScheduledAndEligibleWork() {
        for (int i = 0; i < 15; i++) {
            // These fifteen rows get schedule_requested_at 1; every other row keeps the schema
            // default of -1.
            exec("INSERT INTO workspec (id, schedule_requested_at) VALUES ('s" + i + "', 1)");
        }
        for (int i = 0; i < 7; i++) {
            // u0 to u6 get last_enqueue_time 10 down to 4, so u6 is the oldest.
            exec("INSERT INTO workspec (id, last_enqueue_time) VALUES ('u" + i + "', " + (10 - i) + ")");
        }
        // Case 28 is expected to return all fifteen scheduled rows.
        assertEquals(15, ((List) new MultiFunction(28).invoke(db.connection)).size());
        // 20 minus the 15 scheduled: the 5 oldest unscheduled.
        assertEquals(List.of("u6", "u5", "u4", "u3", "u2"), ids((List) new MultiFunction(29).invoke(db.connection)));
    }

    @Test
    public void stopsTheTrackerOnlyWithTheLastListener() {
        int[] stops = {0};
        n20 tracker = new n20() {
            @Override
            public void d() {
                // d is overridden only to count calls.
                stops[0]++;
            }
        };
        rk first = new rk() {};
        rk second = new rk() {};
        tracker.d.add(first);
        tracker.d.add(second);
        // Case 3 with the first of two entries in d leaves d called zero times. The second entry
        // brings it to one, and a repeat call for the same entry keeps it at one.
        new MultiTask(3, new tk(tracker), first).invoke();
        assertEquals(0, stops[0]);
        new MultiTask(3, new tk(tracker), second).invoke();
        new MultiTask(3, new tk(tracker), second).invoke();
        assertEquals(1, stops[0]);
    }

    @Test
    public void cancelsOnTheExecutorAndSchedulesTheRest() {
        UUID id = UUID.randomUUID();
        exec("INSERT INTO workspec (id) VALUES ('" + id + "')");
        List<Runnable> queued = new ArrayList<>();
        List<WorkDatabase> scheduled = new ArrayList<>();
        // ek3 is given the database, an executor that only queues, and one list that records what
        // it receives. Case 4 is expected to queue two runnables.
        new MultiTask(4, new ek3(db, queued::add, List.of(scheduled::add)), id).invoke();
        assertEquals(2, queued.size());
        queued.forEach(Runnable::run);
        // After both run, the row's state is 5, and the list received the database once.
        assertEquals(List.of(5), new MultiFunction(21).invoke(db.connection.prepare("SELECT state FROM workspec")));
        assertEquals(List.of(db), scheduled);

        // A work that has already succeeded stays succeeded.
        UUID done = UUID.randomUUID();
        exec("INSERT INTO workspec (id, state) VALUES ('" + done + "', 2)");
        // Runnable::run makes this executor run each task at once. The row's state 2 must still be
        // 2 afterwards.
        new MultiTask(4, new ek3(db, Runnable::run, List.of(scheduled::add)), done).invoke();
        assertEquals(List.of(2), new MultiFunction(21).invoke(db.connection.prepare("SELECT state FROM workspec WHERE id='" + done + "'")));
    }

    @Test
    public void unregistersTheSharedCallbackWithTheLastKey() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // ku2.a is registered with the manager, two keys are put into ku2.c, and ku2.e is set.
        // Case 9 with the first key is expected to leave ku2.a registered. With the second key,
        // case 9 is expected to unregister it and clear ku2.e.
        manager.registerDefaultNetworkCallback(ku2.a);
        be0 first = new be0() {};
        be0 second = new be0() {};
        ku2.c.put(first, "request");
        ku2.c.put(second, "request");
        ku2.e = true;
        new MultiTask(9, first, manager).invoke();
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(ku2.a));
        new MultiTask(9, second, manager).invoke();
        assertFalse(shadowOf(manager).getNetworkCallbacks().contains(ku2.a));
        assertFalse(ku2.e);
    }

    @Test
    public void runsItsStepOnTheDatabase() {
        Function1<Object, Object> step = database -> ((WorkDatabase) database).connection.prepare("SELECT 7").step();
        // SELECT 7 yields one row, and case 10 is expected to return the step's result, true.
        assertEquals(true, new MultiTask(10, step, db).invoke());
    }
}
