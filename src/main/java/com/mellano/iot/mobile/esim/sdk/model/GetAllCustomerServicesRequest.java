/*
 * Gson-mapped request keyed by user id, MSISDN or IMSI; here carrierSpecific is a plain string,
 * not a map.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetAllCustomerServicesRequest {
  @SerializedName("userId")
  private String userId = null;

  @SerializedName("msisdn")
  private String msisdn = null;

  @SerializedName("imsi")
  private String imsi = null;

  @SerializedName("carrierSpecific")
  private String carrierSpecific = null;
}
