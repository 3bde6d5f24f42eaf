/*
 * Gson type token that captures TransferProfileResponse, so getType() returns that type for
 * deserializing.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.TransferProfileResponse;

/**
 * A token for TransferProfileResponse
 */
class TransferProfileResponseTypeToken2 extends TypeToken<TransferProfileResponse> {
    /**
     * Creating this subclass lets TypeToken read the type argument.
     */
    public TransferProfileResponseTypeToken2() {}
}
