/*
 * Gson type token that captures GetAllCustomerServicesResponse, so getType() returns that type for
 * deserializing.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.GetAllCustomerServicesResponse;

/**
 * A token for GetAllCustomerServicesResponse
 */
class GetAllCustomerServicesResponseTypeToken2 extends TypeToken<GetAllCustomerServicesResponse> {
    /**
     * Creating this subclass lets TypeToken read the type argument.
     */
    public GetAllCustomerServicesResponseTypeToken2() {}
}
