/*
 * Tests the two ways new words reach the local database: a download from a local HTTPS publisher
 * started per test, and a check that compares the stored words with the copy bundled in the app.
 * serve builds the published database from the bundled asset, so it starts with the same 12 words.
 * download drives the menu and waits on the progress dialog. The details row (version and last
 * update) decides whether a download is merged. Each test then checks the word count, the details,
 * the message shown and that no temporary database file is left behind.
 */
package www.sagital.nakdani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import publisher.PublisherServer;

/** Downloading a word-database update, and the check of the bundled database. */
public class WordsDbJobsTest extends AppTestBase {
    /**
     * The success message names two new words, matching the two words that the merging tests serve
     * or delete.
     */
    private static final String UPDATED = "מאגר נתונים עודכן בהצלחה עם 2 מילים חדשות";

    @Rule
    public TemporaryFolder publisherFolder = new TemporaryFolder();
    private HttpsServer server;

    @After
    public void stopServer() {
        // server stays null in tests that never call serve, such as the download with no server.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves a copy of the bundled database with these details and the extra words (word, pointed form, ...). */
    private void serve(String version, String lastUpdate, String... words) throws Exception {
        java.io.File db = publisherFolder.newFile("wordsdb.db");
        // The path is relative to the working directory, so the tests must run from the module
        // folder.
        Files.copy(Paths.get("src/main/assets/wordsdb.db"), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        sql.execSQL("UPDATE details SET version = ?, lastupdate = ?", new Object[]{version, lastUpdate});
        // words holds pairs of a word and its pointed form, stored Base64-encoded like the app's
        // own rows; an odd count would index past the end.
        for (int i = 0; i < words.length; i += 2) {
            sql.execSQL("INSERT INTO words VALUES (?, ?)", new Object[]{words[i], main._objecttobase64(words[i + 1])});
        }
        // The database is closed before the server starts, so the served file holds every change.
        sql.close();
        server = PublisherServer.start(publisherFolder.getRoot());
    }

    /** Taps downloaddb in the settings and waits until the download's progress dialog is hidden. */
    private void download() throws Exception {
        click(viewWithText("תפריט"));
        viewWithText("עדכן מאגר מילים").performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Up to 400 rounds of 100 ms idling plus a real 50 ms sleep, about a minute in all, give
        // the server thread time to answer while the main looper runs. The extra second of idling
        // lets the work that follows the dialog's closing finish.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            idle(100);
            Thread.sleep(50);
        }
        idle(1000);
        assertFalse(progress.isShowing());
    }

    private static String query(String sql, String... args) {
        return main._sql1.ExecQuerySingleResult2(sql, args);
    }

    private static boolean exists(String name) throws Exception {
        return File.Exists(File.getDirInternal(), name);
    }

    @Test
    public void downloadWithOtherDetailsMergesTheMissingWords() throws Exception {
        serve("2", "2027-01-15", "שמש", "שֶׁמֶשׁ", "ירח", "יָרֵחַ");
        download();
        // The 12 bundled words plus the two served ones give 14. The existing word is not
        // duplicated, and the served details replace the local ones.
        assertEquals("14", query("SELECT count(*) FROM words"));
        assertEquals(main._objecttobase64("יָרֵחַ"), query("SELECT wordnikud FROM words WHERE word = ?", "ירח"));
        assertEquals("1", query("SELECT count(*) FROM words WHERE word = ?", "שלום"));
        assertEquals("2|2027-01-15", query("SELECT version || '|' || lastupdate FROM details"));
        assertEquals(UPDATED, dialogMessage());
        assertFalse(exists("wordsdbbak.db"));
    }

    @Test
    public void downloadWithSameDetailsMergesNothing() throws Exception {
        // The version and last update equal the local details, so the served words are ignored and
        // a toast says there was no new update.
        serve("1", "2026-12-01", "שמש", "שֶׁמֶשׁ");
        download();
        assertEquals("לא היה עדכון חדש", toast());
        assertEquals("12", query("SELECT count(*) FROM words"));
        assertFalse(exists("wordsdbbak.db"));
    }

    @Test
    public void downloadWithoutServerMergesNothing() throws Exception {
        // No server is listening, so the download fails and the words and details stay as bundled.
        download();
        assertEquals("12", query("SELECT count(*) FROM words"));
        assertEquals("1|2026-12-01", query("SELECT version || '|' || lastupdate FROM details"));
        assertFalse(exists("wordsdbbak.db"));
    }

    @Test
    public void bundledDbWithMoreWordsPromptsAndYesMergesTheMissingWords() throws Exception {
        // Removing two words leaves the bundled copy with more words than the local one, so within
        // three seconds the app asks whether to update. Yes restores the count to 12, with the
        // bundled pointed form.
        main._sql1.ExecNonQuery2("DELETE FROM words WHERE word IN ('שלום', 'ספר')", null);
        idle(3000);
        assertEquals("יש עדכון למאגר המילים, לעדכן עכשיו?", dialogMessage());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("12", query("SELECT count(*) FROM words"));
        assertEquals("Adep14HWuNec15XWuded", query("SELECT wordnikud FROM words WHERE word = ?", "שלום"));
        assertEquals(UPDATED, dialogMessage());
        assertFalse(exists("wordsdb_check.db"));
    }

    @Test
    public void bundledDbPromptCancelledMergesNothing() throws Exception {
        main._sql1.ExecNonQuery2("DELETE FROM words WHERE word = 'ספר'", null);
        idle(3000);
        // The neutral button cancels, which leaves 11 words.
        answer(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("11", query("SELECT count(*) FROM words"));
    }

    @Test
    public void bundledDbWithoutMoreWordsGivesNoPrompt() {
        // With nothing missing, no dialog appears.
        idle(3000);
        assertNull(dialog());
        assertEquals("12", query("SELECT count(*) FROM words"));
    }
}
