/*
 * Extends BaseResponse with the iccid and primaryMsisdn returned for the request; both start null.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetIccidByActivationCodeResponse extends BaseResponse {
    @SerializedName("iccid")
    private String iccid = null;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn = null;

    public GetIccidByActivationCodeResponse() {
        super(0);
    }
}
