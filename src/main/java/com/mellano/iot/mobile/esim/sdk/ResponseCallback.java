/*
 * Generic single-method callback that receives one result of type T.
 */
package com.mellano.iot.mobile.esim.sdk;

public interface ResponseCallback<T> {
    void onResult(T res);
}
