/*
 * Checks under Robolectric that DatabaseOpenHelper creates its delegate lazily. Setting
 * write-ahead logging and closing before first use create no file. The first getWritableDatabase
 * creates the file in the no-backup directory, runs the create callback once and applies the
 * earlier flag. Closing afterwards closes the SQLite database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenHelperTest {
    @Test
    public void createsTheDelegateOnlyOnFirstUse() {
        Context context = RuntimeEnvironment.getApplication();
        int[] created = {0};
        // The callback counts creations in an array slot, which the lambda can change even though
        // the local variable is effectively final.
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context, "work.db", db -> created[0]++, false, true);
        File file = new File(context.getNoBackupFilesDir(), "work.db");
        helper.setWriteAheadLoggingEnabled(true);
        helper.close();
        assertFalse(helper.delegate.isInitialized());
        assertFalse(file.exists());

        Database database = helper.getWritableDatabase();
        assertTrue(file.exists());
        assertEquals(1, created[0]);
        // The flag set before the delegate existed is applied when it opens.
        assertTrue(database.sqlite.isWriteAheadLoggingEnabled());
        helper.close();
        assertFalse(database.sqlite.isOpen());
    }
}
