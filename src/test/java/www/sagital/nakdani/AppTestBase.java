package www.sagital.nakdani;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ServiceHelper;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts main as the launcher does, in a fresh process, and reaches its views as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<main> controller;
    protected main activity;

    @Before
    public void startApp() throws Exception {
        newProcess();
        beforeStart();
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(100);
    }

    /** Files that a test lays down before the app starts. */
    protected void beforeStart() throws Exception {
    }

    /** Robolectric keeps the app's statics between tests; a new process starts without them. */
    static void newProcess() throws Exception {
        main.processBA = null;
        main.mostCurrent = null;
        main.isFirst = true;
        main.afterFirstLayout = false;
        java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.set(null, false);
        f = ServiceHelper.StarterHelper.class.getDeclaredField("started");
        f.setAccessible(true);
        f.set(null, false);
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static void click(Object view) {
        ((View) view).performClick();
        idle(1000);
    }

    protected static void touch(Object view, float x, float y) {
        ((View) view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** The first view under the activity's layout that shows text: for views without a field. */
    protected View viewWithText(String text) {
        return find(activity.layout, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first view in v's tree, v included, that matches. */
    protected static View find(View v, Predicate<View> matches) {
        if (matches.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String dialogMessage() {
        return shadowOf(dialog()).getMessage().toString();
    }

    /** Presses a button of the latest dialog (AlertDialog.BUTTON_POSITIVE and so on). */
    protected static void answer(int button) {
        dialog().getButton(button).performClick();
        idle(1000);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
