package com.quasarix.otoreport.library;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/**
 * The signed-in member, kept as row 1 of the SQLite table "user". Without a row there is no session.
 */
public class UserSession extends SQLiteOpenHelper {
    private static UserSession instance;
    private final Context appContext;

    private UserSession(Context appContext) {
        super(appContext, "otoreport.db", null, 1);
        this.appContext = appContext;
    }

    public static synchronized UserSession getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new UserSession(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, idmem TEXT, kunci TEXT, level TEXT, saldo TEXT,"
                + " komisi TEXT, poin TEXT, nama TEXT, flashnews TEXT, pengirim TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS user");
        onCreate(db);
    }

    /**
     * The member's row as column name to text, or null when no one is signed in.
     */
    public HashMap getUserDetails() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM user ORDER BY id LIMIT 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            HashMap<String, String> user = new HashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                user.put(cursor.getColumnName(i), cursor.getString(i));
            }
            return user;
        }
    }

    /**
     * Applies a SET clause whose values the caller has already escaped to the row with this id.
     */
    public void updateTable(String table, String setClause, String id) {
        getWritableDatabase().execSQL("UPDATE " + table + " SET " + setClause + " WHERE id = ?", new Object[] {id});
    }

    public void logoutUser() {
        getWritableDatabase().delete("user", null, null);
    }
}
