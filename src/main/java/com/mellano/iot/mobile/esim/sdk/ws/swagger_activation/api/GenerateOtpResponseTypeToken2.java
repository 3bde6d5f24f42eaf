/*
 * Gson type token that captures GenerateOtpResponse, so getType() returns that type for
 * deserializing.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.GenerateOtpResponse;

/**
 * A token for GenerateOtpResponse
 */
class GenerateOtpResponseTypeToken2 extends TypeToken<GenerateOtpResponse> {
    /**
     * Creating this subclass lets TypeToken read the type argument.
     */
    public GenerateOtpResponseTypeToken2() {}
}
