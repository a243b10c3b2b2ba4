// Stand-in for the code module hebrewcalendarutils: only its process globals.
package b4a.example;

public class hebrewcalendarutils {
    public static String _process_globals() {
        return "";
    }
}
