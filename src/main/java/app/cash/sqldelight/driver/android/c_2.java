/*
 * Builds an unnamed CursorWindow sized to the requested number of bytes.
 */
package app.cash.sqldelight.driver.android;

import android.database.CursorWindow;

public abstract class c_2 {

    public static CursorWindow a(long windowSizeBytes) {
        return new CursorWindow(null, windowSizeBytes);
    }
}
