package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.GetIccidByACResponse;

/**
 * A token for GetIccidByACResponse
 */
class GetIccidByACResponseTypeToken2 extends TypeToken<GetIccidByACResponse> { }
