package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.CommonResponse;

/**
 * A token for CommonResponse
 */
class CommonResponseTypeToken21 extends TypeToken<CommonResponse> { }
