/*
 * Gson request carrying only an activation code, which starts null.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetIccidByActivationCodeRequest {
    @SerializedName("activationCode")
    private String activationCode = null;
}
