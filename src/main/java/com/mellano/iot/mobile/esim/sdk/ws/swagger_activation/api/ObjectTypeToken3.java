package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

/**
 * A token for Object
 */
class ObjectTypeToken3 extends TypeToken<Object> { }
