package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.ValidateOTPResponse;

/**
 * A token for ValidateOTPResponse
 */
class ValidateOTPResponseTypeToken1 extends TypeToken<ValidateOTPResponse> { }
