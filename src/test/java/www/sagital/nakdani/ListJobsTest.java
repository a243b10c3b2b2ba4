package www.sagital.nakdani;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The saved lists on the main screen, and the row menu of each list. */
public class ListJobsTest extends AppTestBase {
    static final String TEXT = "שלום עולם"; // 9 characters, 17 bytes in UTF-8
    static final long MODIFIED = new GregorianCalendar(2023, 4, 17, 12, 0).getTimeInMillis();

    @Override
    protected void beforeStart() throws Exception {
        File dir = file("mylists");
        dir.mkdirs();
        write(new File(dir, "alpha"), TEXT);
        write(new File(dir, "beta"), "x");
        file("mylists/alpha").setLastModified(MODIFIED);
        file("shared").mkdirs();
        write(file("shared/alpha.txt"), "stale copy");
    }

    static File file(String path) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), path);
    }

    static void write(File f, String text) throws Exception {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The row panel of the list whose tag is the file name, or null. */
    View row(String name) {
        ViewGroup items = (ViewGroup) ((ViewGroup) activity._mainclv._sv.getObject()).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            View r = ((ViewGroup) items.getChildAt(i)).getChildAt(0);
            if (name.equals(r.getTag())) {
                return r;
            }
        }
        return null;
    }

    /** Taps the ⋮ of the row and returns the menu's full-screen panel. */
    ViewGroup openMenu(String name) {
        ViewGroup r = (ViewGroup) row(name);
        click(r.getChildAt(4));
        return (ViewGroup) activity.layout.getChildAt(activity.layout.getChildCount() - 1);
    }

    void menuItem(String name, int id) {
        click(((ViewGroup) openMenu(name).getChildAt(0)).findViewWithTag(id));
    }

    /** Types into the name dialog that shows and answers it. */
    static void typeName(String name, int button) {
        ((EditText) shadowOf(dialog()).getView()).setText(name);
        answer(button);
    }

    @Test
    public void newListWithLongNameCreatesEmptyFileShownInList() throws Exception {
        click(activity._mainadd.getObject());
        View ripple = (View) activity._mainadd.getTag();
        assertTrue(ripple.isShown());
        assertEquals("רישום חדש", shadowOf(dialog()).getTitle().toString());
        typeName("gamma", BUTTON_POSITIVE);
        assertTrue(file("mylists/gamma").isFile());
        assertEquals(0, file("mylists/gamma").length());
        assertNotNull(row("gamma"));
        assertEquals(3, activity._mainclv._getsize());
        assertNull(ripple.getParent());
    }

    @Test
    public void newListWithShortOrExistingNameOrCancelShowsNoFileAndRemovesRipple() throws Exception {
        String[][] cases = {{"ab", "שם קצר מידיי או לא חוקי, נא לכניס שם אחר."}, {"alpha", "קובץ בשם: alphaכבר קיים."},
                {"cancelled", null}};
        for (String[] c : cases) {
            click(activity._mainadd.getObject());
            View ripple = (View) activity._mainadd.getTag();
            typeName(c[0], c[1] == null ? BUTTON_NEGATIVE : BUTTON_POSITIVE);
            if (c[1] != null) {
                assertEquals(c[1], dialogMessage());
                answer(BUTTON_POSITIVE);
            }
            assertNull(ripple.getParent());
            assertEquals("", activity._mainadd.getTag());
        }
        assertFalse(file("mylists/ab").exists());
        assertFalse(file("mylists/cancelled").exists());
        assertEquals(TEXT, new String(Files.readAllBytes(file("mylists/alpha").toPath()), StandardCharsets.UTF_8));
        assertEquals(2, activity._mainclv._getsize());
    }

    @Test
    public void tapOnRowSlidesEditorInWithFileTextAndTitle() {
        click(row("alpha"));
        assertEquals(0, activity._nikudpnl.getLeft());
        assertEquals(View.VISIBLE, activity._nikudpnl.getObject().getVisibility());
        assertEquals(TEXT, activity._nikudet.getText());
        assertEquals("שם קובץ: alpha", activity._nikudpnltitle.getText());
    }

    @Test
    public void tapOnRowOfDeletedFileShowsErrorBox() {
        assertTrue(file("mylists/alpha").delete());
        click(row("alpha"));
        assertEquals("קובץ בשם: alphaלא קיים.", dialogMessage());
        assertNotEquals(0, activity._nikudpnl.getLeft());
    }

    @Test
    public void rowMenuShowsFourItemsBelowRowAndItemTapRaisesIlmenuClickWithFileName() {
        View r = row("beta");
        int[] rowAt = new int[2];
        r.getLocationInWindow(rowAt);
        ViewGroup menuBack = openMenu("beta");
        ViewGroup menu = (ViewGroup) menuBack.getChildAt(0);
        assertTrue(menuBack.isShown());
        assertEquals(4, menu.getChildCount());
        int[] menuAt = new int[2];
        menu.getLocationInWindow(menuAt);
        click(menu.findViewWithTag(3));
        assertNull(menuBack.getParent());
        assertTrue(dialogMessage().contains("beta"));
        assertTrue("menu top " + menuAt[1] + " not below row bottom " + (rowAt[1] + r.getHeight()),
                menuAt[1] >= rowAt[1] + r.getHeight());
    }

    @Test
    public void deleteConfirmedRemovesFileAndRow() {
        menuItem("alpha", 0);
        assertEquals("למחוק קובץ מהרשימה?", dialogMessage());
        answer(BUTTON_POSITIVE);
        assertFalse(file("mylists/alpha").exists());
        assertNull(row("alpha"));
        assertEquals(1, activity._mainclv._getsize());
    }

    @Test
    public void deleteAfterABoxClosedByAPauseDeletesTheListNowChosen() {
        menuItem("alpha", 0);
        controller.pause().resume();
        idle(100);
        menuItem("beta", 0);
        answer(BUTTON_POSITIVE);
        assertTrue(file("mylists/alpha").exists());
        assertFalse(file("mylists/beta").exists());
    }

    @Test
    public void deleteCancelledKeepsFileAndRow() {
        menuItem("alpha", 0);
        answer(BUTTON_NEUTRAL);
        assertTrue(file("mylists/alpha").exists());
        assertNotNull(row("alpha"));
        assertEquals(2, activity._mainclv._getsize());
    }

    @Test
    public void renameMovesFileAndReloadsList() throws Exception {
        menuItem("alpha", 1);
        typeName("delta", BUTTON_POSITIVE);
        assertFalse(file("mylists/alpha").exists());
        assertEquals(TEXT, new String(Files.readAllBytes(file("mylists/delta").toPath()), StandardCharsets.UTF_8));
        assertNull(row("alpha"));
        assertNotNull(row("delta"));
        assertEquals("שם שונה בהצלחה.", toast());
    }

    @Test
    public void renameToShortOrExistingNameShowsErrorAndKeepsFiles() {
        String[][] cases = {{"ab", "שם קצר מידיי או לא חוקי, נא לכניס שם אחר."}, {"beta", "קובץ בשם: betaכבר קיים."}};
        for (String[] c : cases) {
            menuItem("alpha", 1);
            typeName(c[0], BUTTON_POSITIVE);
            assertEquals(c[1], dialogMessage());
            answer(BUTTON_POSITIVE);
        }
        assertTrue(file("mylists/alpha").exists());
        assertFalse(file("mylists/ab").exists());
        assertEquals(1, file("mylists/beta").length());
    }

    @Test
    public void shareAsTextStartsChooserAroundSendWithFileText() {
        menuItem("alpha", 2);
        answer(BUTTON_NEGATIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAsFileStartsChooserAroundSendWithProviderUriOfFreshCopy() throws Exception {
        menuItem("alpha", 2);
        answer(BUTTON_POSITIVE);
        assertEquals(TEXT, new String(Files.readAllBytes(file("shared/alpha.txt").toPath()), StandardCharsets.UTF_8));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://www.sagital.nakdani.provider/shared/alpha.txt", uri.toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void detailsShowNameSizeTextLengthAndDate() {
        menuItem("alpha", 3);
        String msg = dialogMessage();
        assertTrue(msg, msg.contains("שם הקובץ:  alpha"));
        assertTrue(msg, msg.contains("גודל קובץ: 17 byte"));
        assertTrue(msg, msg.contains("אורך טקסט: 9"));
        assertTrue(msg, msg.contains("נוצר בתאריך: 17/05/2023"));
    }

    @Test
    public void sizeShortStepsThroughUnitsAndTruncates() throws Exception {
        assertEquals("0 byte", main._getsizeshort(0));
        assertEquals("1024 byte", main._getsizeshort(1024));
        assertEquals("1 kb", main._getsizeshort(1025));
        assertEquals("1 kb", main._getsizeshort(2047));
        assertEquals("1024 kb", main._getsizeshort(1024L * 1024));
        assertEquals("1 mb", main._getsizeshort(1536000));
        assertEquals("3 gb", main._getsizeshort(3L * 1024 * 1024 * 1024 + 1));
    }
}
