/*
 * Owns the search_history table. onCreate, onUpgrade and onDowngrade take the database being
 * created or migrated from the caller, while getRecentSearches opens HistoryDB's readable database
 * itself. Each keyword is stored once, with a time used for ordering. One shared instance holds
 * the application context.
 */
package info.jalnoria.aries.fragment.search_fragment;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The estate search history table of HistoryDB: one row per keyword with the time it was last searched.
 */
public class SearchHistory {
    private static final String TABLE = "search_history";
    private static SearchHistory sInstance;
    private final Context mContext;

    private SearchHistory(Context context) {
        mContext = context;
    }

    public static synchronized SearchHistory getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so the long-lived singleton does not hold on to an
            // activity.
            sInstance = new SearchHistory(context.getApplicationContext());
        }
        return sInstance;
    }

    public void onCreate(SQLiteDatabase db) {
        // keyword is the primary key, so a second plain insert of the same keyword fails;
        // recording a repeat search must replace the row or update its time.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (keyword TEXT PRIMARY KEY, time INTEGER NOT NULL)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change, up or down, drops the whole history and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /** The keywords, newest first, at most {@code limit} of them. */
    public List<String> getRecentSearches(int limit) {
        List<String> keys = new ArrayList<>();
        SQLiteDatabase db = HistoryDB.getInstance(mContext).getReadableDatabase();
        // Sorted by time descending with LIMIT limit; for example, limit 5 on 8 rows returns the 5
        // newest keywords. The cursor is closed in finally even if reading fails.
        Cursor cursor = db.query(TABLE, new String[]{"keyword"}, null, null, null, null, "time DESC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return keys;
    }
}
