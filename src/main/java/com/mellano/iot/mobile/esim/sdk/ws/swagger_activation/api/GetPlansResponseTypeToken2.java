package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.GetPlansResponse;

/**
 * A token for GetPlansResponse
 */
class GetPlansResponseTypeToken2 extends TypeToken<GetPlansResponse> { }
