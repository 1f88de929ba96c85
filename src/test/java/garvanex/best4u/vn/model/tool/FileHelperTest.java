/*
 * Checks how FileHelper's ReadFile restores the read and view counters from "dataappmanga" for a
 * given day, and how saveToFile writes them back.
 */
package garvanex.best4u.vn.model.tool;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FileHelper read(String stored, String day) throws Exception {
        // The raw text goes straight into the file that FileHelper reads.
        FileOutputStream out = context.openFileOutput("dataappmanga", Context.MODE_PRIVATE);
        out.write(stored.getBytes());
        out.close();
        FileHelper helper = new FileHelper();
        helper.ReadFile(context, day);
        return helper;
    }

    private static void assertCounts(int doc, int xem, FileHelper helper) {
        assertEquals(doc, helper.getDoc());
        assertEquals(xem, helper.getXem());
    }

    @Test
    public void sameDayKeepsCountsNewDayRestoresDefaults() throws Exception {
        // The stored text is day, reads and views joined by k. On the same day, 3 and 0 come back
        // as saved.
        assertCounts(3, 0, read("1712026k3k0", "1712026"));
        // On another day the defaults of 10 reads and 5 views return, but 15 stored reads, above
        // the default, are kept while views reset to 5.
        assertCounts(10, 5, read("1712026k3k0", "1812026"));
        assertCounts(15, 5, read("1712026k15k0", "1812026"));
    }

    @Test
    public void unreadableFileGivesDefaultsAndSaveWritesDateReadsViews() throws Exception {
        FileHelper helper = read("garbage", "1712026");
        // Text that does not parse gives the same defaults as a new day.
        assertCounts(10, 5, helper);

        helper.setDoc(7);
        helper.setXem(3);
        helper.saveToFile(context, "1712026");
        // ReadFile also returns the raw stored text, so this pins the exact saved form.
        assertEquals("1712026k7k3", new FileHelper().ReadFile(context, "1712026"));
    }
}
