/*
 * One entry of a customer's service list, holding ids, names, profile and device type, primary
 * MSISDN and IMSI, EID and ICCID.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class OneService {
	@SerializedName("serviceId")
	private String serviceId;

	@SerializedName("profileType")
	private String profileType;

	@SerializedName("serviceName")
	private String serviceName;

	@SerializedName("deviceType")
	private String deviceType;

	@SerializedName("profileName")
	private String profileName;

	@SerializedName("primaryMsisdn")
	private String primaryMsisdn;

	@SerializedName("primaryImsi")
	private String primaryImsi;

	@SerializedName("eid")
	private String eid;

	@SerializedName("iccid")
	private String iccid;

	/**
	 * Typed Object, so Gson stores whatever JSON shape arrives, such as a String, a Double or a
	 * map.
	 */
	@SerializedName("activationStatus")
	private Object activationStatus;

	/**
	 * The JSON key pSIMOreSIM is read into simType.
	 */
	@SerializedName("pSIMOreSIM")
	private String simType;
}
