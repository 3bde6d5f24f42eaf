/*
 * Extends BaseResponse with a planList of Plan entries, each pairing an id with its details.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlanResponse extends BaseResponse {
    @SerializedName("planList")
    private List<Plan> planList;

    public GetPlanResponse() {
        super(0);
    }
}
