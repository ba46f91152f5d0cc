/*
 * Opens the SQLite file historydb.db at schema version 4 through one shared helper, and passes its
 * create, upgrade and downgrade callbacks to SearchHistory, which defines the tables. getInstance
 * stores the application context, so the shared helper never holds an activity.
 */
package info.jalnoria.aries.fragment.search_fragment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDB extends SQLiteOpenHelper {

    private final Context mContext;
    public static final String DATABASENAME="historydb.db";
    private static HistoryDB sInstance;

    /**
     * Synchronized, so that two threads calling this at the same time cannot each create a
     * separate helper.
     */
    public static final synchronized HistoryDB getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HistoryDB(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing file when it is opened;
     * lowering it calls onDowngrade.
     */
    private static final int VERSION=4;

    public HistoryDB(Context context){
        super(context,DATABASENAME,null,VERSION);
        mContext=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SearchHistory receives the open database and creates the tables itself; this helper
        // defines no schema.
        SearchHistory.getInstance(mContext).onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SearchHistory.getInstance(mContext).onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SearchHistory.getInstance(mContext).onDowngrade(db, oldVersion, newVersion);
    }
}
