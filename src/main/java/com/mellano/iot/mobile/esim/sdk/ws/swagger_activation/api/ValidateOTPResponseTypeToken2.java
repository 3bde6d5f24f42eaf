/*
 * Gson type token that captures ValidateOTPResponse, so getType() returns that type for
 * deserializing.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.ValidateOTPResponse;

/**
 * A token for ValidateOTPResponse
 */
class ValidateOTPResponseTypeToken2 extends TypeToken<ValidateOTPResponse> {
    /**
     * Creating this subclass lets TypeToken read the type argument.
     */
    public ValidateOTPResponseTypeToken2() {}
}
