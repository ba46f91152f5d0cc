/*
 * Enum singleton that lazily opens one SQLite database holding a single table, in which each row
 * stores an object's runtime class name and its fastjson text. save appends rows inside one
 * transaction, queryAll rebuilds a class's objects in insertion order, and deleteTable removes
 * only that class's rows.
 */
package info.jalnoria.aries.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import info.jalnoria.aries.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's local cache on Android's SQLite: each saved object is one row of its class's name and its JSON.
 */
public enum UOrm {
    INSTANCE;

    private SQLiteOpenHelper helper;

    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(App.getInstance(), "uorm.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE entity (type TEXT NOT NULL, json TEXT NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // On the very first open of the database file, getWritableDatabase runs onCreate, which
        // creates the table.
        return helper.getWritableDatabase();
    }

    public synchronized void save(List<?> list) {
        if (list == null) {
            return;
        }
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (Object o : list) {
                ContentValues values = new ContentValues();
                // Rows are keyed by the runtime class, so a saved subclass is stored under its own
                // name and is not returned by queryAll for the parent class.
                values.put("type", o.getClass().getName());
                // save only inserts, so saving the same list twice stores duplicates; call
                // deleteTable first to replace a class's rows.
                values.put("json", JSON.toJSONString(o));
                db.insert("entity", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            // If an element fails partway, for example a null element that throws on getClass,
            // setTransactionSuccessful is never reached and endTransaction rolls back every insert
            // from this call.
            db.endTransaction();
        }
    }

    public synchronized <T> List<T> queryAll(Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Ordering by rowid returns the objects in the order they were inserted.
        try (Cursor c = db().query("entity", new String[]{"json"}, "type = ?", new String[]{cls.getName()}, null, null, "rowid")) {
            while (c.moveToNext()) {
                list.add(JSON.parseObject(c.getString(0), cls));
            }
        }
        return list;
    }

    public synchronized void deleteTable(Class<?> cls) {
        db().delete("entity", "type = ?", new String[]{cls.getName()});
    }
}
