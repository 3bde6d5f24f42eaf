/*
 * Final data store that forwards its SQLiteOpenHelper unchanged to BaseDataStore.
 */
package com.raltatia;

import android.database.sqlite.SQLiteOpenHelper;

public final class SqliteDataStore extends BaseDataStore {
    public SqliteDataStore(SQLiteOpenHelper helper) {
        super(helper);
    }
}
