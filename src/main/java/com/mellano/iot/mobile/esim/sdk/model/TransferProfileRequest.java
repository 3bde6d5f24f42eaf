/*
 * Gson request carrying organization, user, MSISDN, IMSI, device type, ICCID, profile type and
 * currentEid. It also holds submitOrder and sendEmail, kept as strings rather than booleans; all
 * fields start null.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TransferProfileRequest {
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

  @SerializedName("submitOrder")
  private String submitOrder = null;

  @SerializedName("iccid")
  private String iccid = null;

  @SerializedName("profileType")
  private String profileType = null;

  @SerializedName("sendEmail")
  private String sendEmail = null;

  @SerializedName("currentEid")
  private String currentEid = null;
}
