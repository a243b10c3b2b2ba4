/*
 * Drives the settings panel through its visible buttons and checks both the widgets and the two
 * text files in the internal folder that hold the settings: setfont.txt for the font factor and
 * nikudmode.txt for the mode. read and write go straight to those files, so a test can seed them
 * before opening the menu or check what a button stored. The panel is hidden both by its
 * visibility and by moving it off-screen. The link buttons post their work, so those tests idle
 * before they check anything.
 */
package www.sagital.nakdani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Settings, the settings links, and the rule of _loadsettings. */
public class SettingsJobsTest extends AppTestBase {
    private static String read(String name) throws Exception {
        return File.ReadString(File.getDirInternal(), name);
    }

    private static void write(String name, String text) throws Exception {
        File.WriteString(File.getDirInternal(), name, text);
    }

    private void openMenu() {
        click(viewWithText("תפריט"));
    }

    private int panelVisibility() {
        return activity._settingspnl.getObject().getVisibility();
    }

    @Test
    public void menuShowsStoredSettingsAndCloseOrOutsideTapHidesIt() throws Exception {
        // Mode 0 is the advanced mode, so once the menu opens the advanced button is checked and
        // the simple one is not.
        write("setfont.txt", "2");
        write("nikudmode.txt", "0");
        assertNotEquals(0, activity._settingspnl.getLeft());
        openMenu();
        assertEquals(View.VISIBLE, panelVisibility());
        assertEquals(0, activity._settingspnl.getLeft());
        assertEquals("2", activity._settingsfontfactor.getText());
        assertTrue(activity._settingsadvance.getObject().isChecked());
        assertFalse(activity._settingssimple.getObject().isChecked());

        click(viewWithText("סגור"));
        assertNotEquals(View.VISIBLE, panelVisibility());
        // Closing moves the panel back off-screen, with its left edge at 1.2 times _vpw. A tap on
        // the panel itself also hides it.
        assertEquals((int) (main._vpw * 1.2), activity._settingspnl.getLeft());

        openMenu();
        click(activity._settingspnl.getObject());
        assertNotEquals(View.VISIBLE, panelVisibility());
    }

    @Test
    public void fontButtonsStoreTheSizeThatTheNextResetUses() throws Exception {
        openMenu();
        // Two plus taps and one minus end at factor 1, which is written to setfont.txt at once.
        // With factor 1, the reset button sets the entry's text size to 18.
        click(viewWithText("+"));
        click(viewWithText("+"));
        click(viewWithText("-"));
        assertEquals("1", activity._settingsfontfactor.getText());
        assertEquals("1", read("setfont.txt"));
        click(viewWithText("סגור"));
        click(viewWithText("אפס"));
        assertEquals(18f, activity._nikudet.getTextSize(), 0.01f);
    }

    @Test
    public void modeButtonsStoreTheMode() throws Exception {
        openMenu();
        // The mode is written as 0 for advanced and 1 for simple, and _simplenikud follows the
        // click at once.
        click(activity._settingsadvance.getObject());
        assertEquals("0", read("nikudmode.txt"));
        assertFalse(main._simplenikud);
        click(activity._settingssimple.getObject());
        assertEquals("1", read("nikudmode.txt"));
        assertTrue(main._simplenikud);
    }

    @Test
    public void loadSettingsTruncatesFontAndReadsOnlyOneAsSimpleMode() throws Exception {
        // _loadsettings truncates 3.7 to 3 for both _fontadjust and the label. Only a stored 1
        // means simple mode, so 2 gives advanced.
        write("setfont.txt", "3.7");
        write("nikudmode.txt", "1");
        main._loadsettings();
        assertEquals(3, main._fontadjust);
        assertEquals("3", activity._settingsfontfactor.getText());
        assertTrue(main._simplenikud);

        write("nikudmode.txt", "2");
        main._loadsettings();
        assertFalse(main._simplenikud);
        assertTrue(activity._settingsadvance.getObject().isChecked());

        // With both files gone, the defaults are factor 0 and simple mode.
        File.Delete(File.getDirInternal(), "setfont.txt");
        File.Delete(File.getDirInternal(), "nikudmode.txt");
        main._loadsettings();
        assertEquals(0, main._fontadjust);
        assertEquals("0", activity._settingsfontfactor.getText());
        assertTrue(main._simplenikud);
        assertTrue(activity._settingssimple.getObject().isChecked());
    }

    @Test
    public void linksHideThePanelThenStartTheirIntents() {
        ShadowActivity shadow = shadowOf(activity);
        String[][] links = {{"עוד", "apps/dev?id="}, {"דרג", "details?id="}, {"מדריך", "youtube.com/watch"}};
        for (String[] link : links) {
            openMenu();
            // performClick is used so the test controls the idling. After 300 ms the panel is
            // hidden but nothing has started yet; the VIEW intent starts within the next 200 ms.
            viewWithText(link[0]).performClick();
            idle(300);
            assertNotEquals(View.VISIBLE, panelVisibility());
            assertNull(shadow.getNextStartedActivity());
            idle(200);
            Intent view = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The data string is passed as the failure message, so a failed assert shows the URI
            // that was opened.
            assertTrue(view.getDataString(), view.getDataString().contains(link[1]));
        }

        openMenu();
        click(viewWithText("שתף"));
        assertNotEquals(View.VISIBLE, panelVisibility());
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id="));
    }
}
