// Stand-in for the B4A runtime's Common keywords: dialogs, toasts, timing, conversions and screen units.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final Object Null = null;
    public static float Density = 1;
    private static ProgressDialog progressDialog;

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        NumberFormat nf = NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setMinimumFractionDigits(minimumFractions);
        nf.setGroupingUsed(groupingUsed);
        return nf.format(number);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(array));
        return l;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int length) {
        return (int) (BALayout.getDeviceScale() * length);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /**
     * Resumes rs from the main looper after ms milliseconds; when the activity is paused then, once it has
     * resumed.
     */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> ba.runWhenResumed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }), ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    /** Raises sub in the module (an activity class) after the current event. */
    public static void CallSubDelayed3(BA ba, Object module, String sub, Object arg1, Object arg2) {
        // The event goes straight to the module's processBA here; B4A first starts the target
        // activity or service when it is not running.
        try {
            ((BA) ((Class<?>) module).getField("processBA").get(null)).raiseEventFromUI(null, sub, arg1, arg2);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows a box with a button for each non-empty text; a press raises msgbox_result(button). */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final Object sender = new Object();
        AlertDialog.Builder b = new AlertDialog.Builder(BA.currentActivity(ba)).setTitle(title).setMessage(message)
                .setCancelable(cancelable)
                .setOnCancelListener(d -> raiseResult(ba, sender, "msgbox_result", DialogResponse.CANCEL));
        // The icon argument is never shown here, unlike B4A, which shows a non-null icon in the
        // box.
        if (positive.length() > 0) {
            b.setPositiveButton(positive, (d, which) -> raiseResult(ba, sender, "msgbox_result", which));
        }
        if (cancel.length() > 0) {
            b.setNeutralButton(cancel, (d, which) -> raiseResult(ba, sender, "msgbox_result", which));
        }
        if (negative.length() > 0) {
            b.setNegativeButton(negative, (d, which) -> raiseResult(ba, sender, "msgbox_result", which));
        }
        Msgbox.show(b.create());
        return sender;
    }

    /** A list to pick from; raises inputlist_result(index), or DialogResponse.CANCEL when cancelled. */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba,
            boolean cancelable) {
        final Object sender = new Object();
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        }
        Msgbox.show(new AlertDialog.Builder(BA.currentActivity(ba)).setTitle(title).setCancelable(cancelable)
                .setItems(texts, (d, which) -> raiseResult(ba, sender, "inputlist_result", which))
                .setOnCancelListener(d -> raiseResult(ba, sender, "inputlist_result", DialogResponse.CANCEL))
                .create());
        return sender;
    }

    private static void raiseResult(BA ba, Object sender, String event, int value) {
        ba.raiseEventFromDifferentThread(sender, null, 0, event, false, new Object[]{value});
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(BA.currentActivity(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void StartActivity(BA ba, Object intent) {
        // Only an Intent is accepted here, while B4A's StartActivity also takes an activity module
        // or its name.
        BA.currentActivity(ba).startActivity((Intent) intent);
    }

    /** Ends the app: the current activity finishes and the process is killed. */
    public static void ExitApplication() {
        Activity activity = BA.currentActivity(null);
        if (activity != null) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }
}
