package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.GenerateOtpResponse;

/**
 * A token for GenerateOtpResponse
 */
class GenerateOtpResponseTypeToken1 extends TypeToken<GenerateOtpResponse> { }
