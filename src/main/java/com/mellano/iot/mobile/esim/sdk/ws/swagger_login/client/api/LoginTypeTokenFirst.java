/*
 * Captures LoginResponse as a Gson TypeToken so the generic type survives at runtime.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.api;

import com.google.gson.reflect.TypeToken;

import login.LoginResponse;

class LoginTypeTokenFirst extends TypeToken<LoginResponse> {
        }
