/*
 * Checks the state after the activity starts: the shared folder exists, the main panel fills the
 * layout, the bundled word database has been copied into the internal folder with its 12 words,
 * simple mode is on, the image panel shows and the list is empty.
 */
package www.sagital.nakdani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void startLoadsLayoutDatabaseAndEmptyList() throws Exception {
        assertTrue(File.Exists(starter._shared, ""));
        assertEquals(activity.layout.getWidth(), activity._mainpnl.getWidth());
        assertTrue(File.Exists(File.getDirInternal(), "wordsdb.db"));
        assertEquals("12", main._sql1.ExecQuerySingleResult("SELECT count(*) FROM words"));
        assertTrue(main._simplenikud);
        assertEquals(View.VISIBLE, activity._mainimgpnl.getObject().getVisibility());
        assertEquals(0, activity._mainclv._getsize());
    }
}
