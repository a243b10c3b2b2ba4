// Stand-in for OkHttpUtils2's service module httputils2service: only its process globals.
package www.sagital.nakdani;

public class httputils2service {
    /**
     * Declares nothing here, unlike OkHttpUtils2, whose module holds the HTTP client and job map.
     */
    public static String _process_globals() {
        return "";
    }
}
