/*
 * Extends BaseResponse with a serviceList of OneService entries, which stays null when the JSON
 * omits it.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCustomerServicesResponse extends BaseResponse {
	@SerializedName("serviceList")
	private List<OneService> serviceList;

	public GetAllCustomerServicesResponse() {
		super(0);
	}
}
