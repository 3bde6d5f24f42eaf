package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.GetAllCustomerServicesResponse;

/**
 * A token for GetAllCustomerServicesResponse
 */
class GetAllCustomerServicesResponseTypeToken1 extends TypeToken<GetAllCustomerServicesResponse> { }
