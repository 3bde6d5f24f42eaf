// Stand-in for com.google.android.gms:play-services-wallet (not served by any registry): the
// result code of a failed payment-data request.
package com.google.android.gms.wallet;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }
}
