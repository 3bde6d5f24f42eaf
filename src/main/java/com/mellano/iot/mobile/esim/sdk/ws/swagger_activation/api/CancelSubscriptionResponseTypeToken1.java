package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import activation.model.CancelSubscriptionResponse;

/**
 * A token for CancelSubscriptionResponse
 */
class CancelSubscriptionResponseTypeToken1 extends TypeToken<CancelSubscriptionResponse> { }
