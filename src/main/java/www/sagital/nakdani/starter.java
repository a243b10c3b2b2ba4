package www.sagital.nakdani;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The starter module. It runs once per process, before main's layout wait, and holds the flags
 * and folders that main reads.
 */
public class starter {
    public static boolean _isshabbat;
    public static String _shared = "";
    public Common __c = null;

    public static String _process_globals() throws Exception {
        _isshabbat = false;
        _shared = "";
        return "";
    }

    public static String _service_create() throws Exception {
        main.initializeProcessGlobals();
        // Lists shared as files are copied here, where the FileProvider exposes them.
        _shared = File.Combine(File.getDirInternal(), "shared");
        if (!File.Exists(File.getDirInternal(), "shared")) {
            File.MakeDir(File.getDirInternal(), "shared");
        }
        // 7 is Saturday by the device's date; no ad is loaded or shown on it.
        _isshabbat = DateTime.GetDayOfWeek(DateTime.getNow()) == 7;
        return "";
    }
}
