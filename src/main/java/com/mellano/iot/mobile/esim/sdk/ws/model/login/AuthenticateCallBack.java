/*
 * Empty interface with no methods, usable only as a type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.model.login;

public interface AuthenticateCallBack {
}
