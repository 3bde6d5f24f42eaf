// Stand-in for com.google.android.gms:play-services-wallet (not served by any registry): the
// request under the field names the app writes (D: given as JSON, E: the request JSON).
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    /** Whether the request is given as JSON in E. */
    public boolean D;
    /** The request as JSON. */
    public String E;

    public static PaymentDataRequest fromJson(String json) {
        PaymentDataRequest request = new PaymentDataRequest();
        request.D = true;
        request.E = json;
        return request;
    }

    public String toJson() {
        return E;
    }
}
