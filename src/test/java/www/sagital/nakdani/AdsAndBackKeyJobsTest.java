package www.sagital.nakdani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Ads and the back key. DateTime is instrumented so that its clock is Robolectric's, which
 * moves with idle(ms).
 */
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class AdsAndBackKeyJobsTest extends AppTestBase {
    @Rule
    public TestName test = new TestName();

    /** The sixth start of the app, at noon on a Wednesday (on a Saturday for the Shabbat test). */
    @Override
    protected void beforeStart() throws Exception {
        Calendar noon = Calendar.getInstance();
        noon.set(2026, Calendar.DECEMBER, test.getMethodName().contains("Shabbat") ? 19 : 16, 12, 0, 0);
        SystemClock.setCurrentTimeMillis(noon.getTimeInMillis());
        Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "adshowcount.txt").toPath(), "5");
    }

    /** The user leaves the app and comes back; the resume waits 5 s before it tries an ad. */
    private void leaveAndComeBack() {
        controller.pause().resume();
        idle(5100);
    }

    @Test
    public void adLoadedAtStartIsShownFromTheSeventhResumeAtMostEveryThreeMinutes() throws Exception {
        assertTrue(activity._iad.getReady());
        idle(5100);
        assertEquals("6", File.ReadString(File.getDirInternal(), "adshowcount.txt"));
        assertEquals(0, main._lastadshown);

        leaveAndComeBack();
        long shown = main._lastadshown;
        assertTrue(shown > 0);
        assertTrue(activity._iad.getReady());

        idle(170000);
        leaveAndComeBack();
        assertEquals(shown, main._lastadshown);

        idle(10000);
        leaveAndComeBack();
        assertTrue(main._lastadshown > shown);
    }

    @Test
    public void leavingDuringTheWaitBeforeAnAdShowsItAfterTheReturn() {
        controller.pause().resume();
        idle(1000);
        controller.pause();
        idle(5000);
        assertEquals(0, main._lastadshown);
        controller.resume();
        idle(100);
        assertTrue(main._lastadshown > 0);
    }

    @Test
    public void onShabbatNoAdIsLoadedOrShown() {
        assertTrue(starter._isshabbat);
        assertFalse(activity._iad.getReady());
        idle(5100);
        leaveAndComeBack();
        assertEquals(0, main._lastadshown);
        assertFalse(activity._iad.getReady());
    }

    private void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    @Test
    public void backWarnsFirstAndClosesTheAppOnASecondPressWithinTwoSeconds() {
        back();
        assertEquals("לחץ שוב כדי לצאת.", toast());
        assertFalse(activity.isFinishing());
        idle(2100);
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        idle(1900);
        back();
        assertTrue(activity.isFinishing());
    }
}
