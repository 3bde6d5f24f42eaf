/*
 * Deprecated request base with user id, ICCID and subscriptionId, which defaults to 0.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class BaseRequest {
  @SerializedName("userId")
  private String userId;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("subscriptionId")
  private int subscriptionId = 0;
}
