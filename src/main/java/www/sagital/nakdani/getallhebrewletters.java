/*
 * Expands one key string into a fixed list of fifteen strings: the key itself, the key with one
 * further code point appended in set slots, empty placeholders, and at index 14 a partner form
 * where one exists. _process_globals must run first, because it creates the shared static List
 * that _setnikud fills. Each call to _setnikud reinitializes that same List, refills it from a
 * 42-way exact string switch and returns it, so consecutive results are one object. A matched key
 * always yields exactly fifteen entries, and an unmatched key yields an empty list.
 */
package www.sagital.nakdani;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;
import b4a.example.hebrewcalendarutils;

public class getallhebrewletters
{
    private static getallhebrewletters mostCurrent = new getallhebrewletters();
    /**
     * Shared result buffer for _setnikud. It is null until _process_globals assigns it. After
     * that, every _setnikud call empties, refills and returns this same object, so callers that
     * interleave calls see each other's contents.
     */
    public static List _letterlist = null;
    public Common __c = null;
    public hebrewcalendarutils _hebrewcalendarutils = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Always throws, so this module is reached only through its static methods and never hands out
     * an instance.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    /**
     * Must run before any _setnikud call: until it does, _letterlist is null and the Initialize
     * call at the top of _setnikud throws a NullPointerException. Running it again swaps in a new
     * wrapper, so a List returned earlier is no longer the one being refilled. The returned empty
     * string carries no information.
     */
    public static String  _process_globals() throws Exception{
        _letterlist = new List();
        return "";
    }
    // Returns the letter with each vowel mark in fixed slots; the last slot holds the dagesh/dot variant.
    public static List  _setnikud(anywheresoftware.b4a.BA _ba,String _letter) throws Exception{
        // Resets the shared list before filling it. Without this, each call would append fifteen
        // more entries behind the previous result and shift every index a caller relies on.
        _letterlist.Initialize();
        // Chooses the case by exact string equality against the 42 keys in order, so case n
        // belongs to the nth string, counting from 0. The switch has no default branch, so a key
        // that matches none of them leaves the freshly initialized list empty. This includes a key
        // carrying the same marks in another order, or a key with an added mark.
        switch (BA.switchObjectToInt(_letter,"\u05d0","\u05d1","\u05d1\u05bc","\u05d2","\u05d2\u05bc","\u05d3","\u05d3\u05bc","\u05d4","\u05d4\u05bc","\u05d5","\u05d5\u05bc","\u05d6","\u05d6\u05bc","\u05d7","\u05d8","\u05d8\u05bc","\u05d9","\u05d9\u05bc","\u05db","\u05db\u05bc","\u05dc","\u05dc\u05bc","\u05de","\u05de\u05bc","\u05e0","\u05e0\u05bc","\u05e1","\u05e1\u05bc","\u05e2","\u05e4","\u05e4\u05bc","\u05e6","\u05e6\u05bc","\u05e7","\u05e7\u05bc","\u05e8","\u05e9","\u05e9\u05c1","\u05e9\u05c2","\u05ea","\u05ea\u05bc","\u05da")) {
        case 0: {
            _letterlist.Add("\u05d0");
            _letterlist.Add("\u05d0\u05b8");
            _letterlist.Add("\u05d0\u05b7");
            _letterlist.Add("\u05d0\u05b5");
            _letterlist.Add("\u05d0\u05b6");
            _letterlist.Add("\u05d0\u05b4");
            _letterlist.Add("\u05d0\u05b0");
            _letterlist.Add("\u05d0\u05b9");
            _letterlist.Add("\u05d0\u05bb");
            _letterlist.Add("\u05d0\u05b2");
            _letterlist.Add("\u05d0\u05b3");
            _letterlist.Add("\u05d0\u05b1");
            // Empty strings stand in for absent forms rather than being skipped, which keeps the
            // list at fifteen items so each index means the same slot. Indices 12 and 13 are empty
            // in all 42 cases.
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            // Every case ends with break. If one were dropped, control would fall into the next
            // case's fifteen Add calls, and the list would grow to thirty or more entries.
            break;
        }
        case 1: {
            _letterlist.Add("\u05d1");
            _letterlist.Add("\u05d1\u05b8");
            _letterlist.Add("\u05d1\u05b7");
            _letterlist.Add("\u05d1\u05b5");
            _letterlist.Add("\u05d1\u05b6");
            _letterlist.Add("\u05d1\u05b4");
            _letterlist.Add("\u05d1\u05b0");
            _letterlist.Add("\u05d1\u05b9");
            _letterlist.Add("\u05d1\u05bb");
            _letterlist.Add("\u05d1\u05b2");
            _letterlist.Add("\u05d1\u05b3");
            _letterlist.Add("\u05d1\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d1\u05bc");
            break;
        }
        case 2: {
            _letterlist.Add("\u05d1\u05bc");
            _letterlist.Add("\u05d1\u05bc\u05b8");
            _letterlist.Add("\u05d1\u05bc\u05b7");
            _letterlist.Add("\u05d1\u05bc\u05b5");
            _letterlist.Add("\u05d1\u05bc\u05b6");
            _letterlist.Add("\u05d1\u05bc\u05b4");
            _letterlist.Add("\u05d1\u05bc\u05b0");
            _letterlist.Add("\u05d1\u05bc\u05b9");
            _letterlist.Add("\u05d1\u05bc\u05bb");
            _letterlist.Add("\u05d1\u05bc\u05b2");
            _letterlist.Add("\u05d1\u05bc\u05b3");
            _letterlist.Add("\u05d1\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d1");
            break;
        }
        case 3: {
            _letterlist.Add("\u05d2");
            _letterlist.Add("\u05d2\u05b8");
            _letterlist.Add("\u05d2\u05b7");
            _letterlist.Add("\u05d2\u05b5");
            _letterlist.Add("\u05d2\u05b6");
            _letterlist.Add("\u05d2\u05b4");
            _letterlist.Add("\u05d2\u05b0");
            _letterlist.Add("\u05d2\u05b9");
            _letterlist.Add("\u05d2\u05bb");
            _letterlist.Add("\u05d2\u05b2");
            _letterlist.Add("\u05d2\u05b3");
            _letterlist.Add("\u05d2\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d2\u05bc");
            break;
        }
        case 4: {
            _letterlist.Add("\u05d2\u05bc");
            _letterlist.Add("\u05d2\u05bc\u05b8");
            _letterlist.Add("\u05d2\u05bc\u05b7");
            _letterlist.Add("\u05d2\u05bc\u05b5");
            _letterlist.Add("\u05d2\u05bc\u05b6");
            _letterlist.Add("\u05d2\u05bc\u05b4");
            _letterlist.Add("\u05d2\u05bc\u05b0");
            _letterlist.Add("\u05d2\u05bc\u05b9");
            _letterlist.Add("\u05d2\u05bc\u05bb");
            _letterlist.Add("\u05d2\u05bc\u05b2");
            _letterlist.Add("\u05d2\u05bc\u05b3");
            _letterlist.Add("\u05d2\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d2");
            break;
        }
        case 5: {
            _letterlist.Add("\u05d3");
            _letterlist.Add("\u05d3\u05b8");
            _letterlist.Add("\u05d3\u05b7");
            _letterlist.Add("\u05d3\u05b5");
            _letterlist.Add("\u05d3\u05b6");
            _letterlist.Add("\u05d3\u05b4");
            _letterlist.Add("\u05d3\u05b0");
            _letterlist.Add("\u05d3\u05b9");
            _letterlist.Add("\u05d3\u05bb");
            _letterlist.Add("\u05d3\u05b2");
            _letterlist.Add("\u05d3\u05b3");
            _letterlist.Add("\u05d3\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d3\u05bc");
            break;
        }
        case 6: {
            _letterlist.Add("\u05d3\u05bc");
            _letterlist.Add("\u05d3\u05bc\u05b8");
            _letterlist.Add("\u05d3\u05bc\u05b7");
            _letterlist.Add("\u05d3\u05bc\u05b5");
            _letterlist.Add("\u05d3\u05bc\u05b6");
            _letterlist.Add("\u05d3\u05bc\u05b4");
            _letterlist.Add("\u05d3\u05bc\u05b0");
            _letterlist.Add("\u05d3\u05bc\u05b9");
            _letterlist.Add("\u05d3\u05bc\u05bb");
            _letterlist.Add("\u05d3\u05bc\u05b2");
            _letterlist.Add("\u05d3\u05bc\u05b3");
            _letterlist.Add("\u05d3\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d3");
            break;
        }
        case 7: {
            _letterlist.Add("\u05d4");
            _letterlist.Add("\u05d4\u05b8");
            _letterlist.Add("\u05d4\u05b7");
            _letterlist.Add("\u05d4\u05b4");
            _letterlist.Add("\u05d4\u05b5");
            _letterlist.Add("\u05d4\u05b6");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d4\u05bc");
            break;
        }
        case 8: {
            _letterlist.Add("\u05d4\u05bc");
            _letterlist.Add("\u05d4\u05bc\u05b8");
            _letterlist.Add("\u05d4\u05bc\u05b7");
            _letterlist.Add("\u05d4\u05bc\u05b4");
            _letterlist.Add("\u05d4\u05b5\u05bc");
            _letterlist.Add("\u05d4\u05b6\u05bc");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d4");
            break;
        }
        case 9: {
            _letterlist.Add("\u05d5");
            _letterlist.Add("\u05d5\u05b8");
            _letterlist.Add("\u05d5\u05b7");
            _letterlist.Add("\u05d5\u05b5");
            _letterlist.Add("\u05d5\u05b6");
            _letterlist.Add("\u05d5\u05b4");
            _letterlist.Add("\u05d5\u05b0");
            _letterlist.Add("\u05d5\u05b9");
            _letterlist.Add("\u05d5\u05bb");
            _letterlist.Add("\u05d5\u05b2");
            _letterlist.Add("\u05d5\u05b3");
            _letterlist.Add("\u05d5\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d5\u05bc");
            break;
        }
        case 10: {
            _letterlist.Add("\u05d5\u05bc");
            _letterlist.Add("\u05d5\u05bc\u05b8");
            _letterlist.Add("\u05d5\u05bc\u05b7");
            _letterlist.Add("\u05d5\u05bc\u05b5");
            _letterlist.Add("\u05d5\u05bc\u05b6");
            _letterlist.Add("\u05d5\u05bc\u05b4");
            _letterlist.Add("\u05d5\u05bc\u05b0");
            _letterlist.Add("\u05d5\u05bc\u05b9");
            _letterlist.Add("\u05d5\u05bc\u05bb");
            _letterlist.Add("\u05d5\u05bc\u05b2");
            _letterlist.Add("\u05d5\u05bc\u05b3");
            _letterlist.Add("\u05d5\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d5");
            break;
        }
        case 11: {
            _letterlist.Add("\u05d6");
            _letterlist.Add("\u05d6\u05b8");
            _letterlist.Add("\u05d6\u05b7");
            _letterlist.Add("\u05d6\u05b5");
            _letterlist.Add("\u05d6\u05b6");
            _letterlist.Add("\u05d6\u05b4");
            _letterlist.Add("\u05d6\u05b0");
            _letterlist.Add("\u05d6\u05b9");
            _letterlist.Add("\u05d6\u05bb");
            _letterlist.Add("\u05d6\u05b2");
            _letterlist.Add("\u05d6\u05b3");
            _letterlist.Add("\u05d6\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d6\u05bc");
            break;
        }
        case 12: {
            _letterlist.Add("\u05d6\u05bc");
            _letterlist.Add("\u05d6\u05bc\u05b8");
            _letterlist.Add("\u05d6\u05bc\u05b7");
            _letterlist.Add("\u05d6\u05bc\u05b5");
            _letterlist.Add("\u05d6\u05bc\u05b6");
            _letterlist.Add("\u05d6\u05bc\u05b4");
            _letterlist.Add("\u05d6\u05bc\u05b0");
            _letterlist.Add("\u05d6\u05bc\u05b9");
            _letterlist.Add("\u05d6\u05bc\u05bb");
            _letterlist.Add("\u05d6\u05bc\u05b2");
            _letterlist.Add("\u05d6\u05bc\u05b3");
            _letterlist.Add("\u05d6\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d6");
            break;
        }
        case 13: {
            _letterlist.Add("\u05d7");
            _letterlist.Add("\u05d7\u05b8");
            _letterlist.Add("\u05d7\u05b7");
            _letterlist.Add("\u05d7\u05b5");
            _letterlist.Add("\u05d7\u05b6");
            _letterlist.Add("\u05d7\u05b4");
            _letterlist.Add("\u05d7\u05b0");
            _letterlist.Add("\u05d7\u05b9");
            _letterlist.Add("\u05d7\u05bb");
            _letterlist.Add("\u05d7\u05b2");
            _letterlist.Add("\u05d7\u05b3");
            _letterlist.Add("\u05d7\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            break;
        }
        case 14: {
            _letterlist.Add("\u05d8");
            _letterlist.Add("\u05d8\u05b8");
            _letterlist.Add("\u05d8\u05b7");
            _letterlist.Add("\u05d8\u05b5");
            _letterlist.Add("\u05d8\u05b6");
            _letterlist.Add("\u05d8\u05b4");
            _letterlist.Add("\u05d8\u05b0");
            _letterlist.Add("\u05d8\u05b9");
            _letterlist.Add("\u05d8\u05bb");
            _letterlist.Add("\u05d8\u05b2");
            _letterlist.Add("\u05d8\u05b3");
            _letterlist.Add("\u05d8\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d8\u05bc");
            break;
        }
        case 15: {
            _letterlist.Add("\u05d8\u05bc");
            _letterlist.Add("\u05d8\u05bc\u05b8");
            _letterlist.Add("\u05d8\u05bc\u05b7");
            _letterlist.Add("\u05d8\u05bc\u05b5");
            _letterlist.Add("\u05d8\u05bc\u05b6");
            _letterlist.Add("\u05d8\u05bc\u05b4");
            _letterlist.Add("\u05d8\u05bc\u05b0");
            _letterlist.Add("\u05d8\u05bc\u05b9");
            _letterlist.Add("\u05d8\u05bc\u05bb");
            _letterlist.Add("\u05d8\u05bc\u05b2");
            _letterlist.Add("\u05d8\u05bc\u05b3");
            _letterlist.Add("\u05d8\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d8");
            break;
        }
        case 16: {
            _letterlist.Add("\u05d9");
            _letterlist.Add("\u05d9\u05b8");
            _letterlist.Add("\u05d9\u05b7");
            _letterlist.Add("\u05d9\u05b5");
            _letterlist.Add("\u05d9\u05b6");
            _letterlist.Add("\u05d9\u05b4");
            _letterlist.Add("\u05d9\u05b0");
            _letterlist.Add("\u05d9\u05b9");
            _letterlist.Add("\u05d9\u05bb");
            _letterlist.Add("\u05d9\u05b2");
            _letterlist.Add("\u05d9\u05b3");
            _letterlist.Add("\u05d9\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d9\u05bc");
            break;
        }
        case 17: {
            _letterlist.Add("\u05d9\u05bc");
            _letterlist.Add("\u05d9\u05bc\u05b8");
            _letterlist.Add("\u05d9\u05bc\u05b7");
            _letterlist.Add("\u05d9\u05bc\u05b5");
            _letterlist.Add("\u05d9\u05bc\u05b6");
            _letterlist.Add("\u05d9\u05bc\u05b4");
            _letterlist.Add("\u05d9\u05bc\u05b0");
            _letterlist.Add("\u05d9\u05bc\u05b9");
            _letterlist.Add("\u05d9\u05bc\u05bb");
            _letterlist.Add("\u05d9\u05bc\u05b2");
            _letterlist.Add("\u05d9\u05bc\u05b3");
            _letterlist.Add("\u05d9\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05d9");
            break;
        }
        case 18: {
            _letterlist.Add("\u05db");
            _letterlist.Add("\u05db\u05b8");
            _letterlist.Add("\u05db\u05b7");
            _letterlist.Add("\u05db\u05b5");
            _letterlist.Add("\u05db\u05b6");
            _letterlist.Add("\u05db\u05b4");
            _letterlist.Add("\u05db\u05b0");
            _letterlist.Add("\u05db\u05b9");
            _letterlist.Add("\u05db\u05bb");
            _letterlist.Add("\u05db\u05b2");
            _letterlist.Add("\u05db\u05b3");
            _letterlist.Add("\u05db\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05db\u05bc");
            break;
        }
        case 19: {
            _letterlist.Add("\u05db\u05bc");
            _letterlist.Add("\u05db\u05bc\u05b8");
            _letterlist.Add("\u05db\u05bc\u05b7");
            _letterlist.Add("\u05db\u05bc\u05b5");
            _letterlist.Add("\u05db\u05bc\u05b6");
            _letterlist.Add("\u05db\u05bc\u05b4");
            _letterlist.Add("\u05db\u05bc\u05b0");
            _letterlist.Add("\u05db\u05bc\u05b9");
            _letterlist.Add("\u05db\u05bc\u05bb");
            _letterlist.Add("\u05db\u05bc\u05b2");
            _letterlist.Add("\u05db\u05bc\u05b3");
            _letterlist.Add("\u05db\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05db");
            break;
        }
        case 20: {
            _letterlist.Add("\u05dc");
            _letterlist.Add("\u05dc\u05b8");
            _letterlist.Add("\u05dc\u05b7");
            _letterlist.Add("\u05dc\u05b5");
            _letterlist.Add("\u05dc\u05b6");
            _letterlist.Add("\u05dc\u05b4");
            _letterlist.Add("\u05dc\u05b0");
            _letterlist.Add("\u05dc\u05b9");
            _letterlist.Add("\u05dc\u05bb");
            _letterlist.Add("\u05dc\u05b2");
            _letterlist.Add("\u05dc\u05b3");
            _letterlist.Add("\u05dc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05dc\u05bc");
            break;
        }
        case 21: {
            _letterlist.Add("\u05dc\u05bc");
            _letterlist.Add("\u05dc\u05bc\u05b8");
            _letterlist.Add("\u05dc\u05bc\u05b7");
            _letterlist.Add("\u05dc\u05bc\u05b5");
            _letterlist.Add("\u05dc\u05bc\u05b6");
            _letterlist.Add("\u05dc\u05bc\u05b4");
            _letterlist.Add("\u05dc\u05bc\u05b0");
            _letterlist.Add("\u05dc\u05bc\u05b9");
            _letterlist.Add("\u05dc\u05bc\u05bb");
            _letterlist.Add("\u05dc\u05bc\u05b2");
            _letterlist.Add("\u05dc\u05bc\u05b3");
            _letterlist.Add("\u05dc\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05dc");
            break;
        }
        case 22: {
            _letterlist.Add("\u05de");
            _letterlist.Add("\u05de\u05b8");
            _letterlist.Add("\u05de\u05b7");
            _letterlist.Add("\u05de\u05b5");
            _letterlist.Add("\u05de\u05b6");
            _letterlist.Add("\u05de\u05b4");
            _letterlist.Add("\u05de\u05b0");
            _letterlist.Add("\u05de\u05b9");
            _letterlist.Add("\u05de\u05bb");
            _letterlist.Add("\u05de\u05b2");
            _letterlist.Add("\u05de\u05b3");
            _letterlist.Add("\u05de\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05de\u05bc");
            break;
        }
        case 23: {
            _letterlist.Add("\u05de\u05bc");
            _letterlist.Add("\u05de\u05bc\u05b8");
            _letterlist.Add("\u05de\u05bc\u05b7");
            _letterlist.Add("\u05de\u05bc\u05b5");
            _letterlist.Add("\u05de\u05bc\u05b6");
            _letterlist.Add("\u05de\u05bc\u05b4");
            _letterlist.Add("\u05de\u05bc\u05b0");
            _letterlist.Add("\u05de\u05bc\u05b9");
            _letterlist.Add("\u05de\u05bc\u05bb");
            _letterlist.Add("\u05de\u05bc\u05b2");
            _letterlist.Add("\u05de\u05bc\u05b3");
            _letterlist.Add("\u05de\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05de");
            break;
        }
        case 24: {
            _letterlist.Add("\u05e0");
            _letterlist.Add("\u05e0\u05b8");
            _letterlist.Add("\u05e0\u05b7");
            _letterlist.Add("\u05e0\u05b5");
            _letterlist.Add("\u05e0\u05b6");
            _letterlist.Add("\u05e0\u05b4");
            _letterlist.Add("\u05e0\u05b0");
            _letterlist.Add("\u05e0\u05b9");
            _letterlist.Add("\u05e0\u05bb");
            _letterlist.Add("\u05e0\u05b2");
            _letterlist.Add("\u05e0\u05b3");
            _letterlist.Add("\u05e0\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e0\u05bc");
            break;
        }
        case 25: {
            _letterlist.Add("\u05e0\u05bc");
            _letterlist.Add("\u05e0\u05bc\u05b8");
            _letterlist.Add("\u05e0\u05bc\u05b7");
            _letterlist.Add("\u05e0\u05bc\u05b5");
            _letterlist.Add("\u05e0\u05bc\u05b6");
            _letterlist.Add("\u05e0\u05bc\u05b4");
            _letterlist.Add("\u05e0\u05bc\u05b0");
            _letterlist.Add("\u05e0\u05bc\u05b9");
            _letterlist.Add("\u05e0\u05bc\u05bb");
            _letterlist.Add("\u05e0\u05bc\u05b2");
            _letterlist.Add("\u05e0\u05bc\u05b3");
            _letterlist.Add("\u05e0\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e0");
            break;
        }
        case 26: {
            _letterlist.Add("\u05e1");
            _letterlist.Add("\u05e1\u05b8");
            _letterlist.Add("\u05e1\u05b7");
            _letterlist.Add("\u05e1\u05b5");
            _letterlist.Add("\u05e1\u05b6");
            _letterlist.Add("\u05e1\u05b4");
            _letterlist.Add("\u05e1\u05b0");
            _letterlist.Add("\u05e1\u05b9");
            _letterlist.Add("\u05e1\u05bb");
            _letterlist.Add("\u05e1\u05b2");
            _letterlist.Add("\u05e1\u05b3");
            _letterlist.Add("\u05e1\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e1\u05bc");
            break;
        }
        case 27: {
            _letterlist.Add("\u05e1\u05bc");
            _letterlist.Add("\u05e1\u05bc\u05b8");
            _letterlist.Add("\u05e1\u05bc\u05b7");
            _letterlist.Add("\u05e1\u05bc\u05b5");
            _letterlist.Add("\u05e1\u05bc\u05b6");
            _letterlist.Add("\u05e1\u05bc\u05b4");
            _letterlist.Add("\u05e1\u05bc\u05b0");
            _letterlist.Add("\u05e1\u05bc\u05b9");
            _letterlist.Add("\u05e1\u05bc\u05bb");
            _letterlist.Add("\u05e1\u05bc\u05b2");
            _letterlist.Add("\u05e1\u05bc\u05b3");
            _letterlist.Add("\u05e1\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e1");
            break;
        }
        case 28: {
            _letterlist.Add("\u05e2");
            _letterlist.Add("\u05e2\u05b8");
            _letterlist.Add("\u05e2\u05b7");
            _letterlist.Add("\u05e2\u05b5");
            _letterlist.Add("\u05e2\u05b6");
            _letterlist.Add("\u05e2\u05b4");
            _letterlist.Add("\u05e2\u05b0");
            _letterlist.Add("\u05e2\u05b9");
            _letterlist.Add("\u05e2\u05bb");
            _letterlist.Add("\u05e2\u05b2");
            _letterlist.Add("\u05e2\u05b3");
            _letterlist.Add("\u05e2\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            break;
        }
        case 29: {
            _letterlist.Add("\u05e4");
            _letterlist.Add("\u05e4\u05b8");
            _letterlist.Add("\u05e4\u05b7");
            _letterlist.Add("\u05e4\u05b5");
            _letterlist.Add("\u05e4\u05b6");
            _letterlist.Add("\u05e4\u05b4");
            _letterlist.Add("\u05e4\u05b0");
            _letterlist.Add("\u05e4\u05b9");
            _letterlist.Add("\u05e4\u05bb");
            _letterlist.Add("\u05e4\u05b2");
            _letterlist.Add("\u05e4\u05b3");
            _letterlist.Add("\u05e4\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e4\u05bc");
            break;
        }
        case 30: {
            _letterlist.Add("\u05e4\u05bc");
            _letterlist.Add("\u05e4\u05bc\u05b8");
            _letterlist.Add("\u05e4\u05bc\u05b7");
            _letterlist.Add("\u05e4\u05bc\u05b5");
            _letterlist.Add("\u05e4\u05bc\u05b6");
            _letterlist.Add("\u05e4\u05bc\u05b4");
            _letterlist.Add("\u05e4\u05bc\u05b0");
            _letterlist.Add("\u05e4\u05bc\u05b9");
            _letterlist.Add("\u05e4\u05bc\u05bb");
            _letterlist.Add("\u05e4\u05bc\u05b2");
            _letterlist.Add("\u05e4\u05bc\u05b3");
            _letterlist.Add("\u05e4\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e4");
            break;
        }
        case 31: {
            _letterlist.Add("\u05e6");
            _letterlist.Add("\u05e6\u05b8");
            _letterlist.Add("\u05e6\u05b7");
            _letterlist.Add("\u05e6\u05b5");
            _letterlist.Add("\u05e6\u05b6");
            _letterlist.Add("\u05e6\u05b4");
            _letterlist.Add("\u05e6\u05b0");
            _letterlist.Add("\u05e6\u05b9");
            _letterlist.Add("\u05e6\u05bb");
            _letterlist.Add("\u05e6\u05b2");
            _letterlist.Add("\u05e6\u05b3");
            _letterlist.Add("\u05e6\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e6\u05bc");
            break;
        }
        case 32: {
            _letterlist.Add("\u05e6\u05bc");
            _letterlist.Add("\u05e6\u05bc\u05b8");
            _letterlist.Add("\u05e6\u05bc\u05b7");
            _letterlist.Add("\u05e6\u05bc\u05b5");
            _letterlist.Add("\u05e6\u05bc\u05b6");
            _letterlist.Add("\u05e6\u05bc\u05b4");
            _letterlist.Add("\u05e6\u05bc\u05b0");
            _letterlist.Add("\u05e6\u05bc\u05b9");
            _letterlist.Add("\u05e6\u05bc\u05bb");
            _letterlist.Add("\u05e6\u05bc\u05b2");
            _letterlist.Add("\u05e6\u05bc\u05b3");
            _letterlist.Add("\u05e6\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e6");
            break;
        }
        case 33: {
            _letterlist.Add("\u05e7");
            _letterlist.Add("\u05e7\u05b8");
            _letterlist.Add("\u05e7\u05b7");
            _letterlist.Add("\u05e7\u05b5");
            _letterlist.Add("\u05e7\u05b6");
            _letterlist.Add("\u05e7\u05b4");
            _letterlist.Add("\u05e7\u05b0");
            _letterlist.Add("\u05e7\u05b9");
            _letterlist.Add("\u05e7\u05bb");
            _letterlist.Add("\u05e7\u05b2");
            _letterlist.Add("\u05e7\u05b3");
            _letterlist.Add("\u05e7\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e7\u05bc");
            break;
        }
        case 34: {
            _letterlist.Add("\u05e7\u05bc");
            _letterlist.Add("\u05e7\u05bc\u05b8");
            _letterlist.Add("\u05e7\u05bc\u05b7");
            _letterlist.Add("\u05e7\u05bc\u05b5");
            _letterlist.Add("\u05e7\u05bc\u05b6");
            _letterlist.Add("\u05e7\u05bc\u05b4");
            _letterlist.Add("\u05e7\u05bc\u05b0");
            _letterlist.Add("\u05e7\u05bc\u05b9");
            _letterlist.Add("\u05e7\u05bc\u05bb");
            _letterlist.Add("\u05e7\u05bc\u05b2");
            _letterlist.Add("\u05e7\u05bc\u05b3");
            _letterlist.Add("\u05e7\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e7");
            break;
        }
        case 35: {
            _letterlist.Add("\u05e8");
            _letterlist.Add("\u05e8\u05b8");
            _letterlist.Add("\u05e8\u05b7");
            _letterlist.Add("\u05e8\u05b5");
            _letterlist.Add("\u05e8\u05b6");
            _letterlist.Add("\u05e8\u05b4");
            _letterlist.Add("\u05e8\u05b0");
            _letterlist.Add("\u05e8\u05b9");
            _letterlist.Add("\u05e8\u05bb");
            _letterlist.Add("\u05e8\u05b2");
            _letterlist.Add("\u05e8\u05b3");
            _letterlist.Add("\u05e8\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            break;
        }
        case 36: {
            _letterlist.Add("\u05e9\u05c1");
            _letterlist.Add("\u05e9\u05c1\u05b8");
            _letterlist.Add("\u05e9\u05c1\u05b7");
            _letterlist.Add("\u05e9\u05c1\u05b5");
            _letterlist.Add("\u05e9\u05c1\u05b6");
            _letterlist.Add("\u05e9\u05c1\u05b4");
            _letterlist.Add("\u05e9\u05c1\u05b0");
            _letterlist.Add("\u05e9\u05c1\u05b9");
            _letterlist.Add("\u05e9\u05c1\u05bb");
            _letterlist.Add("\u05e9\u05c1\u05b2");
            _letterlist.Add("\u05e9\u05c1\u05b3");
            _letterlist.Add("\u05e9\u05c1\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e9\u05c2");
            break;
        }
        case 37: {
            _letterlist.Add("\u05e9\u05c1");
            _letterlist.Add("\u05e9\u05c1\u05b8");
            _letterlist.Add("\u05e9\u05c1\u05b7");
            _letterlist.Add("\u05e9\u05c1\u05b5");
            _letterlist.Add("\u05e9\u05c1\u05b6");
            _letterlist.Add("\u05e9\u05c1\u05b4");
            _letterlist.Add("\u05e9\u05c1\u05b0");
            _letterlist.Add("\u05e9\u05c1\u05b9");
            _letterlist.Add("\u05e9\u05c1\u05bb");
            _letterlist.Add("\u05e9\u05c1\u05b2");
            _letterlist.Add("\u05e9\u05c1\u05b3");
            _letterlist.Add("\u05e9\u05c1\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e9\u05c2");
            break;
        }
        case 38: {
            _letterlist.Add("\u05e9\u05c2");
            _letterlist.Add("\u05e9\u05c2\u05b8");
            _letterlist.Add("\u05e9\u05c2\u05b7");
            _letterlist.Add("\u05e9\u05c2\u05b5");
            _letterlist.Add("\u05e9\u05c2\u05b6");
            _letterlist.Add("\u05e9\u05c2\u05b4");
            _letterlist.Add("\u05e9\u05c2\u05b0");
            _letterlist.Add("\u05e9\u05c2\u05b9");
            _letterlist.Add("\u05e9\u05c2\u05bb");
            _letterlist.Add("\u05e9\u05c2\u05b2");
            _letterlist.Add("\u05e9\u05c2\u05b3");
            _letterlist.Add("\u05e9\u05c2\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05e9\u05c1");
            break;
        }
        case 39: {
            _letterlist.Add("\u05ea");
            _letterlist.Add("\u05ea\u05b8");
            _letterlist.Add("\u05ea\u05b7");
            _letterlist.Add("\u05ea\u05b5");
            _letterlist.Add("\u05ea\u05b6");
            _letterlist.Add("\u05ea\u05b4");
            _letterlist.Add("\u05ea\u05b0");
            _letterlist.Add("\u05ea\u05b9");
            _letterlist.Add("\u05ea\u05bb");
            _letterlist.Add("\u05ea\u05b2");
            _letterlist.Add("\u05ea\u05b3");
            _letterlist.Add("\u05ea\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05ea\u05bc");
            break;
        }
        case 40: {
            _letterlist.Add("\u05ea\u05bc");
            _letterlist.Add("\u05ea\u05bc\u05b8");
            _letterlist.Add("\u05ea\u05bc\u05b7");
            _letterlist.Add("\u05ea\u05bc\u05b5");
            _letterlist.Add("\u05ea\u05bc\u05b6");
            _letterlist.Add("\u05ea\u05bc\u05b4");
            _letterlist.Add("\u05ea\u05bc\u05b0");
            _letterlist.Add("\u05ea\u05bc\u05b9");
            _letterlist.Add("\u05ea\u05bc\u05bb");
            _letterlist.Add("\u05ea\u05bc\u05b2");
            _letterlist.Add("\u05ea\u05bc\u05b3");
            _letterlist.Add("\u05ea\u05bc\u05b1");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("\u05ea");
            break;
        }
        case 41: {
            _letterlist.Add("\u05da");
            _letterlist.Add("\u05da\u05b8");
            _letterlist.Add("\u05da\u05b0");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            _letterlist.Add("");
            break;
        }
        }
        // Returns the shared field itself rather than a new list: fifteen entries when a case
        // matched, none otherwise.
        return _letterlist;
    }
}
