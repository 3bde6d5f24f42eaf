/*
 * Adds an activationStatus string, null until deserialized, to the BaseResponse result and error
 * fields.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CancelSubscriptionResponse extends BaseResponse {
  @SerializedName("activationStatus")
  private String activationStatus = null;

  public CancelSubscriptionResponse() {
    super(0);
  }
}
