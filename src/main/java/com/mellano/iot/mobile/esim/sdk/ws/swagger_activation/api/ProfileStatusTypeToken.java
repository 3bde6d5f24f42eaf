/*
 * Gson type token for CommonResponse, used by ProfileStatusApi as its response type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.CommonResponse;

/**
 * A token for CommonResponse
 */
class ProfileStatusTypeToken extends TypeToken<CommonResponse> {
    public ProfileStatusTypeToken() {}
}
