// Stand-in for the Raltatia network-measurement SDK (vendor SDK, not served by any registry; the
// tree holds only part of its internals): the entry points the app calls, under the names the app
// calls them by. It measures nothing; it keeps the licence key it is given (as given, never
// decoded) and the user's consent, which is what the app switches, and schedules its periodic
// measurement job while the consent is given.
package com.raltatia;

import android.os.Bundle;

public final class ATy6 {
    /** Bundle key of the command a task bundle carries. */
    public static final String COMMAND = "COMMAND";

    private ATy6() {
    }

    /** Marks the bundle as carrying the given command. */
    public static void b(Bundle bundle, ATo command) {
        bundle.putString(COMMAND, command.name());
    }
}
