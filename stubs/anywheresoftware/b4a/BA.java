// Stand-in for the B4A runtime's BA (no registry serves it): the event hub that the app's modules
// and views raise their subs through, with the value converters that generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final String packageName;
    public final SharedProcessBA sharedProcessBA;
    /** The instance whose subs this BA raises; null for a module of static subs. */
    private final Object target;
    private final HashMap<String, Method> htSubs = new HashMap<>();
    private final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<>();
    private final ArrayList<Runnable> whenResumed = new ArrayList<>();
    private boolean activityPaused;
    private Object sender;
    private Exception lastException;
    /** The process's shared state, for keywords that get no BA (ExitApplication). */
    private static SharedProcessBA processShared;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA == null ? this : processBA;
        this.packageName = packageName;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.target = null;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            processShared = sharedProcessBA;
        }
    }

    /** The BA of a class module instance: its views raise the instance's own subs. */
    public BA(BA parent, Object target, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = this;
        this.packageName = parent.packageName;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.target = target;
        loadHtSubs(target.getClass());
    }

    /** The current activity, to which every dialog, toast and started intent belongs. */
    public static Activity currentActivity(BA ba) {
        WeakReference<BA> ref = (ba == null ? processShared : ba.sharedProcessBA).activityBA;
        BA current = ref == null ? null : ref.get();
        return current != null ? current.activity : ba == null ? null : ba.activity;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && (target != null || Modifier.isStatic(m.getModifiers()))) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return processBA.htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** A resume posts the work that waited for it, so it runs after the current message. */
    public void setActivityPaused(boolean paused) {
        processBA.activityPaused = paused;
        if (!paused) {
            processBA.whenResumed.forEach(handler::post);
            processBA.whenResumed.clear();
        }
    }

    /** Runs work now, or once the activity has resumed when it is paused. */
    public void runWhenResumed(Runnable work) {
        if (processBA.activityPaused) {
            processBA.whenResumed.add(work);
        } else {
            work.run();
        }
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * The body is empty here, while the B4A runtime hands the result to the listener that started
     * the activity for that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Object getSender() {
        return processBA.sender;
    }

    public void setLastException(Exception e) {
        processBA.lastException = e;
    }

    public Exception getLastException() {
        return processBA.lastException;
    }

    /**
     * The next raise of event (from senderFilter, if given) resumes rs instead of calling the sub.
     * It replaces a wait on the same event with the same filter.
     */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        ArrayList<Object[]> waiters = processBA.waiting.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>());
        waiters.removeIf(w -> w[1] == senderFilter);
        waiters.add(new Object[]{rs, senderFilter});
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (processBA != this) {
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        }
        if (activityPaused && !allowDuringPause) {
            return null;
        }
        String name = event.toLowerCase(cul);
        Object previous = this.sender;
        this.sender = sender;
        try {
            ArrayList<Object[]> waiters = waiting.get(name);
            if (waiters != null) {
                for (Object[] w : waiters) {
                    if (w[1] == null || w[1] == sender) {
                        waiters.remove(w);
                        ((ResumableSub) w[0]).resume(this, params == null ? new Object[0] : params);
                        return null;
                    }
                }
            }
            Method m = htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissingSub) {
                    throw new RuntimeException("Sub " + name + " was not found.");
                }
                return null;
            }
            return m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            this.sender = previous;
        }
    }

    /** Raises the event after the current one, from the main looper. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        // container and taskId are ignored here, while the B4A runtime uses them to mark that
        // background task finished before it posts the event.
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Character) {
            return (Character) o;
        }
        return Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    /** The index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o instanceof Number && values[i] instanceof Number
                    ? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : values[i].equals(o)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean isClass) {
        return "[" + o.getClass().getSimpleName() + "]";
    }

    /** A sub that waits: each resume runs on from state until it sleeps or waits again. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
