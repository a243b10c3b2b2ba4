// Stand-in for the B4A runtime's ServiceHelper: starts the starter module once per process.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean started;

        /** Runs the starter's Service_Create the first time; true tells the activity to go on. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean b4j) {
            // Runs _service_create in place and ignores onStarted, where B4A starts the Starter as
            // a service.
            if (!started) {
                started = true;
                try {
                    Class.forName(processBA.packageName + ".starter").getMethod("_service_create").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
