/*
 * Declares an empty callback interface; implementers have no methods to provide.
 */
package com.mellano.iot.mobile.esim.sdk;

public interface ActivationCallback {
}
