/*
 * Pins down the pointing rules through main's subs, each test running on the app state that
 * AppTestBase prepares. variants and stored hand results back in plain form: a copied list of a
 * letter's variants, and the raw wordnikud column, which _base64toobject turns back into a pointed
 * word. The touch tests draw the words or a word's letters first, so that rectangles and cells
 * exist before the touch handlers are called with a lift (action 1) or a press (action 0).
 */
package www.sagital.nakdani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules that pointing rests on: letter variants, word tests, text clean-up, storage, hit tests. */
public class NikudRulesTest extends AppTestBase {
    static final String DAGESH = "\u05bc";
    static final String QAMATS = "\u05b8";

    static List<Object> variants(String letter) throws Exception {
        // _setnikud returns a wrapped list; copying it into an ArrayList lets the asserts use size
        // and get as on any List.
        return new ArrayList<>(getallhebrewletters._setnikud(null, letter).getObject());
    }

    String stored(String word) {
        return main._sql1.ExecQuerySingleResult2("SELECT wordnikud FROM words WHERE word = ?", new String[]{word});
    }

    @Test
    public void setNikudGivesFifteenSlotsWithDageshToggleInSlotFourteen() throws Exception {
        // Slot 0 holds the bare letter and slot 1 adds qamats. For bet, slot 12 is empty and slot
        // 14 toggles the dagesh, so a bet that already has a dagesh gets the bare bet in that
        // slot.
        List<Object> bet = variants("ב");
        assertEquals(15, bet.size());
        assertEquals("ב", bet.get(0));
        assertEquals("ב" + QAMATS, bet.get(1));
        assertEquals("", bet.get(12));
        assertEquals("ב" + DAGESH, bet.get(14));
        List<Object> betDagesh = variants("ב" + DAGESH);
        assertEquals(15, betDagesh.size());
        assertEquals("ב" + DAGESH + QAMATS, betDagesh.get(1));
        assertEquals("ב", betDagesh.get(14));
        // A letter with no dagesh form, such as alef, gets an empty slot 14. Input that already
        // carries a vowel, or that is not a Hebrew letter, gives an empty list.
        assertEquals("", variants("א").get(14));
        assertTrue(variants("ב" + QAMATS).isEmpty());
        assertTrue(variants("x").isEmpty());
    }

    @Test
    public void legalWordNeedsOnlyPlainLettersAndTextNeedsOneLetter() throws Exception {
        // A legal word holds only plain Hebrew letters, final forms included, and a point or a
        // trailing semicolon makes it illegal. _haslegalwords needs just one Hebrew letter
        // anywhere in the text, pointed or not.
        assertTrue(main._islegalhebrewword("שלום"));
        assertTrue(main._islegalhebrewword("ארץ"));
        assertFalse(main._islegalhebrewword("ש" + QAMATS + "לום"));
        assertFalse(main._islegalhebrewword("שלום;"));
        assertTrue(main._haslegalwords("abc ש"));
        assertTrue(main._haslegalwords("ש" + QAMATS));
        assertFalse(main._haslegalwords("abc 123"));
        assertFalse(main._haslegalwords(""));
    }

    @Test
    public void textSplitsAtSeparatorsAndRemovingPointsKeepsWhitelist() throws Exception {
        // Each separator (comma, space, newline, parenthesis) becomes a bar. The comma and space
        // after the first word give two bars in a row, and the closing parenthesis ends the text
        // with a bar.
        assertEquals("אב||גד|הו|זח|", main._repairtonikudtext("אב, גד\nהו(זח)"));
        // The shin dot, qamats and holam are stripped, and so are the uppercase Latin letters.
        // Lowercase Latin, quotes, tab, semicolon, newline, digits and the period stay, and so
        // does the space that stood before the removed letters.
        assertEquals("שלום \"abc\" \tx;\n1.",
                main._removeallnikudnow("ש\u05c1" + QAMATS + "לו\u05b9ם \"abc\" ABC\tx;\n1."));
        assertEquals("", main._removeallnikudnow(""));
    }

    @Test
    public void updateDatabaseUpdatesStoredWordOrInsertsNewOne() throws Exception {
        // This word is already stored, so its row is updated and is still counted once; the next
        // word is new and is inserted, which takes the twelve rows to thirteen.
        main._updatedatabase("שלום", "ש" + QAMATS + "לום");
        assertEquals("1", main._sql1.ExecQuerySingleResult("SELECT count(*) FROM words WHERE word = 'שלום'"));
        assertEquals("ש" + QAMATS + "לום", main._base64toobject(stored("שלום")));
        main._updatedatabase("דגל", "ד" + QAMATS + "גל");
        assertEquals("13", main._sql1.ExecQuerySingleResult("SELECT count(*) FROM words"));
        assertEquals("ד" + QAMATS + "גל", main._base64toobject(stored("דגל")));
    }

    @Test
    public void wordPanelTouchPicksOnlyTheWordUnderIt() throws Exception {
        main._toaddwords.Add("דגל");
        main._toaddwords.Add("עולם");
        main._drawtext(main._toaddwords, 0);
        main._wordandrect first = (main._wordandrect) activity._wordrects.Get(0);
        main._wordandrect second = (main._wordandrect) activity._wordrects.Get(1);
        // Two lifts that miss, one and a half word heights below the second word and one pixel
        // right of the first word's rectangle, plus a press on the second word, all leave nothing
        // picked.
        main._nikudwordseperatpnl_touch(1, second.centerX, second.centerY + 1.5f * second.wordheight);
        main._nikudwordseperatpnl_touch(1, first.centerX + first.r.getWidth() / 2 + 1, first.centerY);
        main._nikudwordseperatpnl_touch(0, second.centerX, second.centerY);
        assertEquals("", main._originaltxt);
        // Only a lift inside a word's rectangle picks that word, setting both the original text
        // and the solution label.
        main._nikudwordseperatpnl_touch(1, second.centerX, second.centerY);
        assertEquals("עולם", main._originaltxt);
        assertEquals("עולם", activity._nikudsolutionword.getText());
    }

    @Test
    public void letterPanelCellsCountFromRightAndIgnoreTapsPastTheWord() throws Exception {
        main._setnikudtoword("דגל");
        float width = activity._nikudwordpnl.getWidth();
        // The letter panel is split into 16 equal cells counted from the right edge: half a cell
        // in from the right is cell 0, and two and a half cells in is cell 2.
        float cell = width / 16;
        main._nikudwordpnl_touch(1, width - 2.5f * cell, 5);
        assertEquals(2, main._letterpos);
        main._nikudwordpnl_touch(1, width - 0.5f * cell, 5);
        assertEquals(0, main._letterpos);
        // Cell 3 lies past the last letter of the three-letter word, and the press in cell 1 is
        // not a tap, so the position stays 0.
        main._nikudwordpnl_touch(1, width - 3.5f * cell, 5);
        main._nikudwordpnl_touch(0, width - 1.5f * cell, 5);
        assertEquals(0, main._letterpos);
    }
}
