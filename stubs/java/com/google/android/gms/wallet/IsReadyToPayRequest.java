// Stand-in for com.google.android.gms:play-services-wallet (not served by any registry): the
// request under the field name the app writes (A: the request JSON).
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    /** The request as JSON. */
    public String A;

    public static IsReadyToPayRequest fromJson(String json) {
        IsReadyToPayRequest request = new IsReadyToPayRequest();
        request.A = json;
        return request;
    }

    public String toJson() {
        return A;
    }
}
