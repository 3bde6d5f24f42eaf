package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.TransferProfileResponse;

/**
 * A token for TransferProfileResponse
 */
class TransferProfileResponseTypeToken1 extends TypeToken<TransferProfileResponse> { }
