/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.mellano.iot.mobile.esim.sdk.ws.model.activationCode;

public interface GetCodeCallback {
}
