// Stand-in for the Raltatia network-measurement SDK (vendor SDK, not served by any registry; the
// tree holds only part of its internals): the entry points the app calls, under the names the app
// calls them by. It measures nothing; it keeps the licence key it is given (as given, never
// decoded) and the user's consent, which is what the app switches, and schedules its periodic
// measurement job while the consent is given.
package com.raltatia.sdk.domain;

import android.content.Context;

public final class RaltatiaSdk {
    /** Whether the SDK may run in this app: it has no device requirement the app doesn't meet. */
    public static final boolean a = true;

    private RaltatiaSdk() {
    }

    /** Whether the SDK is running on this device, i.e. the user's consent is given. */
    public static boolean a(Context context) {
        return context.getApplicationContext().getSharedPreferences("raltatia_sdk", Context.MODE_PRIVATE)
                .getBoolean("CONSENT_GIVEN", false);
    }
}
