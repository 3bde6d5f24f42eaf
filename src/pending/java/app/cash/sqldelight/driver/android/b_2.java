/*
 * Deferred query factory: each invoke fetches the database from the driver's b at call time, not
 * at construction, and builds a new AndroidQuery from the string v, that database and the int x.
 */
package app.cash.sqldelight.driver.android;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final String v;
    public final AndroidSqliteDriver w;
    public final int x;

    public b_2(String str, AndroidSqliteDriver androidSqliteDriver, int i) {
        this.v = str;
        this.w = androidSqliteDriver;
        this.x = i;
    }

    @Override
    public final Object invoke() {
        SupportSQLiteDatabase database = this.w.b();

        return new AndroidQuery(this.v, database, this.x);
    }
}
