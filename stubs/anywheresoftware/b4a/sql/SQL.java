// Stand-in for the B4A SQL library's SQL: a SQLite database on Android's SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class SQL {
    private SQLiteDatabase db;
    /** Statements queued by AddNonQueryToBatch: {sql, bind arguments}. */
    private final ArrayList<Object[]> batch = new ArrayList<>();

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        Cursor c = db.rawQuery(query, args);
        try {
            return c.moveToFirst() && c.getColumnCount() > 0 ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, toArgs(args));
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public void AddNonQueryToBatch(String statement, List args) {
        batch.add(new Object[]{statement, toArgs(args)});
    }

    /**
     * Runs the queued statements in one transaction and raises eventName_NonQueryComplete(success)
     * from the returned sender.
     */
    public Object ExecNonQueryBatch(BA ba, String eventName) {
        Object sender = new Object();
        boolean success = false;
        // Runs the whole batch on the calling thread before returning, where B4A runs it on a
        // background thread.
        db.beginTransaction();
        try {
            for (Object[] s : batch) {
                db.execSQL((String) s[0], (Object[]) s[1]);
            }
            db.setTransactionSuccessful();
            success = true;
        } catch (RuntimeException e) {
            Log.e("B4A", "batch failed", e);
        } finally {
            db.endTransaction();
            batch.clear();
        }
        ba.raiseEventFromDifferentThread(sender, null, 0, eventName.toLowerCase(BA.cul) + "_nonquerycomplete",
                false, new Object[]{success});
        return sender;
    }

    public void Close() {
        if (db != null) {
            db.close();
        }
    }

    private static Object[] toArgs(List args) {
        return args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray();
    }

    /** The rows of a query, read one at a time. */
    public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
        public boolean NextRow() {
            return getObject().moveToNext();
        }

        public String GetString(String column) {
            Cursor c = getObject();
            return c.getString(c.getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
