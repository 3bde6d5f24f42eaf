/*
 * Gson request naming the user, ICCID and primary MSISDN whose profile status is queried.
 * primaryMsisdn has only a getter, so it stays null unless deserialization fills it.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetProfileStatusRequest {
  @SerializedName("userId")
  private String userId;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  public GetProfileStatusRequest() {
  }

  public final String getIccid() {
    return iccid;
  }

  public final String getPrimaryMsisdn() {
    return primaryMsisdn;
  }

  public final String getUserId() {
    return userId;
  }

  public final void setIccid(String iccid) {
    this.iccid = iccid;
  }

  public final void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * The argument is ignored; this is equivalent to the no-arg constructor.
   */
  public GetProfileStatusRequest(int i) {
  }
}
