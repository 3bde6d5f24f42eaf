/*
 * Holds the parameters of a profile activation request as Gson-mapped fields that are read back
 * through getters. Only userId and profileType have setters, so the other fields get their values
 * through Gson deserialization.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ActivateRequest {
  @SerializedName("userId")
  private String userId;

  @SerializedName("msisdn")
  private String msisdn;

  @SerializedName("imsi")
  private String imsi;

  @SerializedName("deviceType")
  private String deviceType;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("profileType")
  private String profileType;

  @SerializedName("sendEmail")
  private String sendEmail;

  @SerializedName("carrierSpecific")
  private Map<String, String> carrierSpecific;

  /**
   * Boxed Boolean, so it stays null when unset; with Gson's default settings, null fields are left
   * out of the serialized JSON.
   */
  @SerializedName("switchAfterDownload")
  private Boolean switchAfterDownload;

  public ActivateRequest() {
  }

  /**
   * Returns the raw Map type, so callers lose the String key and value types; it is null when
   * carrierSpecific was never filled.
   */
  public final Map getCarrierSpecific() {
    return carrierSpecific;
  }

  public final String getIccid() {
    return iccid;
  }

  public final String getImsi() {
    return imsi;
  }

  public final String getMsisdn() {
    return msisdn;
  }

  public final String getProfileType() {
    return profileType;
  }

  public final String getSendEmail() {
    return sendEmail;
  }

  public final String getUserId() {
    return userId;
  }

  public final void setProfileType(String profileType) {
    this.profileType = profileType;
  }

  public final void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * The int argument is ignored; this builds the same empty request as the no-arg constructor.
   */
  public ActivateRequest(int i) {
  }
}
