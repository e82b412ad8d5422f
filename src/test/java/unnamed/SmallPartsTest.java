/*
 * Tests four small classes directly, without Robolectric: PrefixFilter by numbered mode, the
 * ActionFilter constants, StringUtils.isBlank, and NamedThreadFactory's naming, counting and
 * daemon flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void prefixFilterAcceptsByMode() {
        // Mode 0 takes aqs. names and mode 1 names starting with a dot. Modes 2 and 3 split on
        // event_ against event1. Mode 7 accepts neither sample.
        assertTrue(new PrefixFilter(0).accept(null, "aqs.1"));
        assertFalse(new PrefixFilter(0).accept(null, "event1"));
        assertTrue(new PrefixFilter(1).accept(null, ".ae12"));
        assertFalse(new PrefixFilter(1).accept(null, "aqs.1"));
        assertTrue(new PrefixFilter(2).accept(null, "event_"));
        assertTrue(new PrefixFilter(3).accept(null, "event1"));
        assertFalse(new PrefixFilter(3).accept(null, "event_"));
        assertFalse(new PrefixFilter(7).accept(null, "event_"));
        assertFalse(new PrefixFilter(7).accept(null, "aqs.1"));
    }

    @Test
    public void actionFilterModes() {
        // Actions 0 to 6 are tried for every constant: NONE refuses them all, NO_THREE_OR_FIVE
        // turns away 3 and 5, and ONLY_TWO takes only 2.
        for (int action = 0; action < 7; action++) {
            assertFalse(ActionFilter.NONE.accepts(action));
            assertEquals(action != 3 && action != 5, ActionFilter.NO_THREE_OR_FIVE.accepts(action));
            assertEquals(action == 2, ActionFilter.ONLY_TWO.accepts(action));
        }
    }

    @Test
    public void blankText() {
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(""));
        // Spaces, tabs and newlines alone count as blank, but a letter between spaces does not.
        assertTrue(StringUtils.isBlank(" \t\n"));
        assertFalse(StringUtils.isBlank(" a "));
    }

    @Test
    public void namedThreadFactoryNamesCountsAndSetsDaemon() {
        // With a counter starting at 0, names go w-0 and then w-1, and true forces daemon on.
        NamedThreadFactory factory = new NamedThreadFactory(Thread::new, "w-%d", new AtomicLong(0), true);
        Thread first = factory.newThread(() -> {});
        assertEquals("w-0", first.getName());
        assertTrue(first.isDaemon());
        assertEquals("w-1", factory.newThread(() -> {}).getName());

        NamedThreadFactory keeps = new NamedThreadFactory(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }, "k-%d", new AtomicLong(5), null);
        assertTrue(keeps.newThread(() -> {}).isDaemon());

        // An inner factory that returns null makes newThread throw NullPointerException instead of
        // returning null.
        NamedThreadFactory broken = new NamedThreadFactory(runnable -> null, "n-%d", new AtomicLong(), null);
        assertThrows(NullPointerException.class, () -> broken.newThread(() -> {}));
    }
}
