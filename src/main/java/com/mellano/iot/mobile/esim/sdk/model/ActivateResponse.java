/*
 * Response to an activation request. It adds the activation code, the progress-bar URL and post
 * data, and the ICCID to the result and error fields of BaseResponse.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ActivateResponse extends BaseResponse {
  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("progressBarUrl")
  private String progressBarUrl;

  @SerializedName("progressBarUrlPostData")
  private String progressBarUrlPostData;

  @SerializedName("iccid")
  private String iccid;

  public ActivateResponse() {
    super(0);
  }

  public final void setActivationCode(String activationCode) {
    this.activationCode = activationCode;
  }

  /**
   * The argument is ignored; this is the same as the no-arg constructor.
   */
  public ActivateResponse(int i) {
    super(0);
  }
}
