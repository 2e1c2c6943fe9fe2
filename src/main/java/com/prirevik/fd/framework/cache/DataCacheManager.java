/*
 * Every public read and write goes through the private get, put or deleteValue, which fetch the
 * connection from database(). database() reads the shared static helper into a local once, so the
 * null check and the use see the same helper. The helper is static and shared by all instances,
 * while getInstance only hands out one shared object. init and closeDB change the helper under the
 * class lock, so after closeDB the cache goes quiet until init runs again. Rows live in one table
 * keyed by a primary key, so a second write to a key replaces the first.
 */
package com.prirevik.fd.framework.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Key/value data cache kept in a SQLite database (opened by init, off the main thread). Values are
 * stored as JSON text. Objects stored without a key are keyed by their class name and read back
 * by type. Until init has opened the database, reads return null and writes are dropped.
 */
public class DataCacheManager {
    private static final String TABLE = "data_cache";
    private static final String COLUMN_KEY = "cache_key";
    private static final String COLUMN_VALUE = "cache_value";
    private static final int DB_VERSION = 1;

    /**
     * Only init sets this and only closeDB clears it, both under the class lock. It is volatile,
     * so readers on other threads see the change without locking.
     */
    private static volatile CacheOpenHelper sHelper;
    private static volatile DataCacheManager sInstance;
    private static final Gson GSON = new Gson();

    public DataCacheManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check skip the lock once the
     * instance exists. The second check inside the lock stops two racing threads from each making
     * one.
     */
    public static DataCacheManager getInstance() {
        if (sInstance == null) {
            synchronized (DataCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new DataCacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Opens (creating if needed) the cache database with the given name.
     */
    public static void init(Context context, String databaseName) {
        synchronized (DataCacheManager.class) {
            if (sHelper == null) {
                CacheOpenHelper helper = new CacheOpenHelper(context.getApplicationContext(), databaseName);
                // Opening here runs onCreate on first use. The helper is published only after this
                // succeeds, so a throw leaves sHelper null.
                helper.getWritableDatabase();
                sHelper = helper;
            }
        }
    }

    public void insertString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return get(key);
    }

    public void insertObject(Object value) {
        if (value != null) {
            // Keyed by the runtime class name, so a subclass instance lands under the subclass's
            // name rather than the declared type's.
            insertObject(value.getClass().getName(), value);
        }
    }

    public void insertObject(String key, Object value) {
        if (value == null) {
            // Storing null removes the row rather than writing JSON null.
            deleteValue(key);
        } else {
            put(key, GSON.toJson(value));
        }
    }

    /** The object stored without a key for this type, or null. */
    public Object getObject(Type type) {
        // Only the raw class of the type forms the key, so generic arguments play no part in it.
        return getObject($Gson$Types.getRawType(type).getName(), type);
    }

    public <T> T getObject(String key, Class<T> clazz) {
        return (T) getObject(key, (Type) clazz);
    }

    /** The object stored under key, read as the given type; null when missing or unreadable. */
    public Object getObject(String key, Type type) {
        String json = get(key);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteValue(String key) {
        SQLiteDatabase db = database();
        if (db != null && key != null) {
            db.delete(TABLE, COLUMN_KEY + " = ?", new String[]{key});
        }
    }

    public void closeDB() {
        synchronized (DataCacheManager.class) {
            if (sHelper != null) {
                sHelper.close();
                sHelper = null;
            }
        }
    }

    private void put(String key, String value) {
        SQLiteDatabase db = database();
        if (db == null || key == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, value);
        // CONFLICT_REPLACE on the primary-key column turns a second insert under the same key into
        // an overwrite.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private String get(String key) {
        SQLiteDatabase db = database();
        if (db == null || key == null) {
            return null;
        }
        // Try-with-resources closes the cursor even if reading throws. Since the key is the
        // primary key, at most one row matches.
        try (Cursor cursor = db.query(TABLE, new String[]{COLUMN_VALUE}, COLUMN_KEY + " = ?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static SQLiteDatabase database() {
        CacheOpenHelper helper = sHelper;
        return helper == null ? null : helper.getWritableDatabase();
    }

    private static class CacheOpenHelper extends SQLiteOpenHelper {
        CacheOpenHelper(Context context, String name) {
            super(context, name, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                    + COLUMN_VALUE + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and every cached value, then recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
