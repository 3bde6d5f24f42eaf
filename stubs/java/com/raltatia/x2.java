// Stand-in for the Raltatia network-measurement SDK (vendor SDK, not served by any registry; the
// tree holds only part of its internals): the entry points the app calls, under the names the app
// calls them by. It measures nothing; it keeps the licence key it is given (as given, never
// decoded) and the user's consent, which is what the app switches, and schedules its periodic
// measurement job while the consent is given.
package com.raltatia;

import android.content.Context;

public final class x2 {
    private x2() {
    }

    /** Hands the SDK its licence key, which it keeps for later starts. */
    public static void a(Context context, String licenceKey) {
        T2.prefs(context).edit().putString(T2.LICENCE_KEY, licenceKey).apply();
    }
}
