/*
 * Gson request identifying a subscriber by userId, msisdn or imsi; all three fields start null.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetPlanRequest {
    @SerializedName("userId")
    private String userId = null;

    @SerializedName("msisdn")
    private String msisdn = null;

    @SerializedName("imsi")
    private String imsi = null;
}
