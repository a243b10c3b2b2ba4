package www.sagital.nakdani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The editor panel, from opening a saved list to pointing its words. */
public class EditorJobsTest extends AppTestBase {
    static final String SHALOM_P = "\u05e9\u05c1\u05b8\u05dc\u05d5\u05b9\u05dd";
    static final String SEFER_P = "\u05e1\u05b5\u05e4\u05b6\u05e8";
    static final String YELED_P = "\u05d9\u05b6\u05dc\u05b6\u05d3";
    static final String QAMATS = "\u05b8";
    static final String ERROR_NO_QUEUE = "יש קודם להקליד טקסט וללחוץ על התחל ניקוד.";

    @Override
    protected void beforeStart() throws Exception {
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "mylists");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "list.txt").toPath(), "טקסט".getBytes("UTF-8"));
    }

    /** A button of nikudmenupnl by its tag "0".."4". */
    View menu(String tag) {
        return find(activity._nikudpnl.getObject(), v -> v instanceof TextView && tag.equals(v.getTag()));
    }

    /** Item i of the variant list nikudnikudclv; its panel's tag is the variant. */
    ViewGroup variant(int i) {
        ViewGroup inner = (ViewGroup) ((ViewGroup) activity._nikudnikudclv._sv.getObject()).getChildAt(0);
        return (ViewGroup) inner.getChildAt(i);
    }

    String variantText(int i) {
        return (String) variant(i).getChildAt(0).getTag();
    }

    /** Taps the row of list.txt, then types text into the editor. */
    void open(String text) {
        click(find(activity._mainclv._asview().getObject(), v -> "list.txt".equals(v.getTag())));
        activity._nikudet.getObject().setText(text);
    }

    String text() {
        return activity._nikudet.getText();
    }

    String solution() {
        return activity._nikudsolutionword.getText();
    }

    /** Whether a box whose message starts with message was shown. */
    boolean shown(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getMessage()).startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void saveWritesEditorTextToTheTitledFile() throws Exception {
        open("שלום עולם");
        assertEquals("שם קובץ: list.txt", activity._nikudpnltitle.getText());
        click(viewWithText("שמור"));
        assertEquals("שלום עולם", File.ReadString(main._docsfolder, "list.txt"));
        assertEquals("קובץ נשמר בהצלחה.", toast());
    }

    @Test
    public void backFromSavedTextSlidesPanelOut() {
        open("טקסט");
        click(viewWithText("שמור"));
        click(viewWithText("חזור"));
        assertNull(dialog());
        assertEquals((int) (main._vpw * 1.2), activity._nikudpnl.getLeft());
        assertEquals("טקסט", text());
    }

    @Test
    public void backFromUnsavedTextAsksThenResetsAndSlidesOut() {
        open("שלום עולם");
        click(viewWithText("חזור"));
        assertEquals(0, activity._nikudpnl.getLeft());
        assertTrue(dialogMessage().startsWith("שינויים עדיין לא נשמרו!"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals((int) (main._vpw * 1.2), activity._nikudpnl.getLeft());
        assertEquals("", text());
    }

    @Test
    public void startPointingQueuesWordsAndPointsStoredOnes() {
        open("שלום עולם שלום ספר");
        click(viewWithText("התחל ניקוד"));
        assertEquals(SHALOM_P + " עולם " + SHALOM_P + " " + SEFER_P, text());
        assertEquals("עודכנו 3 מילים עם ניקוד אוטומטי.", toast());
        assertEquals(1, main._toaddwords.getSize());
        assertEquals(View.VISIBLE, activity._wordscount.getObject().getVisibility());
        assertEquals("1", activity._wordscount.getText());
        assertEquals("עולם", solution());
    }

    @Test
    public void startPointingWithoutHebrewWordsShowsErrorBox() {
        open("hello 123");
        click(viewWithText("התחל ניקוד"));
        assertTrue(shown("אין מילים לנקד"));
        assertEquals(0, main._toaddwords.getSize());
    }

    @Test
    public void pointWordByHandPicksLetterAndVariants() {
        open("דגל");
        click(viewWithText("התחל ניקוד"));
        View wordPnl = activity._nikudwordpnl.getObject();
        float cell = wordPnl.getWidth() / 16f;
        touch(wordPnl, wordPnl.getWidth() - 1.5f * cell, 10);
        assertEquals(1, main._letterpos);
        assertEquals(15, activity._nikudnikudclv._getsize());
        assertEquals("ג", variantText(0));
        click(variant(1));
        assertEquals("דג" + QAMATS + "ל", solution());
        assertEquals(2, main._letterpos);
        assertEquals("ל", variantText(0));
        click(variant(14));
        assertEquals("ל\u05bc", variantText(0));
        assertEquals("ל\u05bc" + QAMATS, variantText(1));
    }

    @Test
    public void applyWordReplacesEveryOccurrenceAndStoresIt() throws Exception {
        open("דגל עולם דגל");
        click(viewWithText("התחל ניקוד"));
        click(variant(1));
        click(menu("1"));
        String pointed = "ד" + QAMATS + "גל";
        assertEquals(pointed + " עולם " + pointed, text());
        String stored = main._sql1.ExecQuerySingleResult2("SELECT wordnikud FROM words WHERE word = ?",
                new String[]{"דגל"});
        assertEquals(pointed, main._base64toobject(stored));
        assertEquals(1, main._toaddwords.getSize());
        assertEquals("עולם", solution());
    }

    @Test
    public void applyWithoutChosenWordShowsErrorBox() {
        open("דגל");
        click(menu("1"));
        assertEquals("יש לבחור קודם מילה מהרשימה.", dialogMessage());
        assertEquals("12", main._sql1.ExecQuerySingleResult("SELECT count(*) FROM words"));
    }

    @Test
    public void automaticPointingPointsQueuedStoredWords() {
        open(YELED_P + " עולם");
        click(menu("4"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, main._toaddwords.getSize());
        click(menu("0"));
        assertEquals(YELED_P + " עולם", text());
        assertEquals("עודכנו 1 מילים עם ניקוד אוטומטי.", toast());
        assertEquals(1, main._toaddwords.getSize());
    }

    @Test
    public void automaticPointingWithEmptyQueueShowsErrorBox() {
        open("ילד");
        click(menu("0"));
        assertEquals(ERROR_NO_QUEUE, dialogMessage());
        assertEquals("ילד", text());
    }

    @Test
    public void resetClearsQueueAndVariantsButKeepsText() {
        open("דגל עולם");
        click(viewWithText("התחל ניקוד"));
        click(menu("2"));
        assertEquals(0, main._toaddwords.getSize());
        assertEquals(0, activity._nikudnikudclv._getsize());
        assertEquals("", solution());
        assertNotEquals(View.VISIBLE, activity._wordscount.getObject().getVisibility());
        assertEquals("דגל עולם", text());
    }

    @Test
    public void pickWordFromListSetsItForPointing() {
        open("דגל עולם");
        click(viewWithText("התחל ניקוד"));
        click(menu("3"));
        assertEquals("עולם", shadowOf(dialog()).getItems()[1].toString());
        shadowOf(dialog()).clickOnItem(1);
        idle(100);
        assertEquals("עולם", solution());
        assertEquals("ע", variantText(0));
    }

    @Test
    public void pickWordWithEmptyQueueShowsErrorBox() {
        open("דגל");
        click(menu("3"));
        assertEquals(ERROR_NO_QUEUE, dialogMessage());
    }

    @Test
    public void removeAllPointsKeepsWhitelistAndRestartsPointing() {
        open(YELED_P + ", עו\u05b9ל\u05b8ם!");
        click(menu("4"));
        assertTrue(dialogMessage().startsWith("להסיר את כל הניקוד"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("ילד, עולם!", text());
        assertEquals("2", activity._wordscount.getText());
        assertEquals("ילד", solution());
    }

    @Test
    public void removeAllPointsOfEmptyTextShowsErrorBox() {
        open("");
        click(menu("4"));
        assertEquals("יש קודם להקליד טקסט.", dialogMessage());
    }

    /** Settings panel: the advanced radio button, then close. */
    void advancedMode() {
        click(viewWithText("תפריט"));
        click(activity._settingsadvance.getObject());
        click(viewWithText("סגור"));
        assertFalse(main._simplenikud);
    }

    @Test
    public void advancedPanelPicksTouchedWordAndEditButtonHidesIt() {
        advancedMode();
        open("דגל עולם ספר");
        click(viewWithText("התחל ניקוד"));
        assertEquals(View.VISIBLE, activity._nikudwordseperatpnl.getObject().getVisibility());
        assertEquals(2, activity._wordrects.getSize());
        main._wordandrect w = (main._wordandrect) activity._wordrects.Get(1);
        touch(activity._nikudwordseperatpnl.getObject(), w.centerX, w.centerY);
        assertEquals("עולם", solution());
        click(activity._nikudwordeditback.getObject());
        assertNotEquals(View.VISIBLE, activity._nikudwordseperatpnl.getObject().getVisibility());
        assertTrue(activity._nikudet.getObject().hasFocus());
    }

    @Test
    public void pickWordInAdvancedModeShowsErrorBox() {
        advancedMode();
        open("דגל");
        click(viewWithText("התחל ניקוד"));
        click(menu("3"));
        assertTrue(dialogMessage().startsWith("יש קודם לשנות ניקוד מתקדם"));
    }
}
