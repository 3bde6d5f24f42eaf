/*
 * Bound Android service that hands every client the same FunctionAdapter2 binder, created once
 * with this service instance. defaultResult holds Activity.RESULT_CANCELED.
 */
package com.mellano.iot.mobile.esim.sdk.lpa;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import esim2.FunctionAdapter2;

public class LpaActivationCodeService extends Service {
    static public final int defaultResult = Activity.RESULT_CANCELED;

    public final FunctionAdapter2 binder = new FunctionAdapter2(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }
}
