/*
 * Pairs a planId with its PlanDetail; both stay null until Gson fills them.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Plan {
    @SerializedName("planId")
    private String planId = null;

    @SerializedName("planDetails")
    private PlanDetail planDetails = null;
}
