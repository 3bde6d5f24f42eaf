/*
 * Gson type token for PrepareReleaseIccidResponse, used by PrepareReleaseIccidApi as its response
 * type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.PrepareReleaseIccidResponse;

/**
 * A token for PrepareReleaseIccidResponse
 */
class ReleaseIccidTypeToken extends TypeToken<PrepareReleaseIccidResponse> {
    /**
     * Creating this subclass lets TypeToken read the type argument.
     */
    public ReleaseIccidTypeToken() {}
}
