// Stand-in for com.google.android.gms:play-services-wallet (not served by any registry): the
// payment data under the field name the app reads (B: the response JSON).
package com.google.android.gms.wallet;

public final class PaymentData {
    /** The response as JSON. */
    public String B;

    public static PaymentData fromJson(String json) {
        PaymentData data = new PaymentData();
        data.B = json;
        return data;
    }

    public String toJson() {
        return B;
    }
}
