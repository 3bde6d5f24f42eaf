/*
 * Extends BaseResponse with the activationCode and iccid returned for the request, both null until
 * deserialized.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TransferProfileResponse extends BaseResponse {
  @SerializedName("activationCode")
  private String activationCode = null;

  @SerializedName("iccid")
  private String iccid = null;

  public TransferProfileResponse() {
    super(0);
  }
}
