// Stand-in for the XUI Views library's code module xuiviewsutils: only its process globals.
package www.sagital.nakdani;

public class xuiviewsutils {
    public static String _process_globals() {
        return "";
    }
}
