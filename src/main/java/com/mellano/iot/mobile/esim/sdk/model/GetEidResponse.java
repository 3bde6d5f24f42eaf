/*
 * Extends BaseResponse with a single eid string read from the JSON.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetEidResponse extends BaseResponse {
    @SerializedName("eid")
    private String eid;

    public GetEidResponse() {
        super(0);
    }
}
