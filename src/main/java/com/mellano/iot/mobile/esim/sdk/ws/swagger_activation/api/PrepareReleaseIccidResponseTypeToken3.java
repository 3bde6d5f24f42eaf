package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.PrepareReleaseIccidResponse;

/**
 * A token for PrepareReleaseIccidResponse
 */
class PrepareReleaseIccidResponseTypeToken3 extends TypeToken<PrepareReleaseIccidResponse> { }
