/*
 * Gson TypeToken subclass for LoginResponse, keeping the type argument available to Gson at
 * runtime.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.api;

import com.google.gson.reflect.TypeToken;

import login.LoginResponse;

class LoginTypeTokenSecond extends TypeToken<LoginResponse> {
        public LoginTypeTokenSecond() {}
        }
