/*
 * Gson-mapped request with organization, user, MSISDN, IMSI, device type and ICCID fields, all
 * starting null and without accessors.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CancelSubscriptionRequest {
  @SerializedName("organizationId")
  private String organizationId = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("msisdn")
  private String msisdn = null;

  @SerializedName("imsi")
  private String imsi = null;

  @SerializedName("deviceType")
  private String deviceType = null;

  @SerializedName("iccid")
  private String iccid = null;
}
