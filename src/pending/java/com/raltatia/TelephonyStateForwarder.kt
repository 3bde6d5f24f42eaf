/*
 * Acts as a TelephonyCallback for signal strength, service state and display info changes, and
 * passes each event straight to the wrapped TelephonyListener. The overrides are final, so
 * subclasses cannot change this forwarding.
 */
package com.raltatia

import android.annotation.SuppressLint
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

/**
 * TelephonyCallback exists only from API 31, so this class is to be created only on such devices,
 * and the NewApi lint check is suppressed here.
 */
@SuppressLint("NewApi")
internal open class TelephonyStateForwarder(
    protected val listener: TelephonyListener
) : TelephonyCallback(),
    TelephonyCallback.SignalStrengthsListener,
    TelephonyCallback.ServiceStateListener,
    TelephonyCallback.DisplayInfoListener
{

    final override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        signalStrength.toString()
        listener.handleSignalStrengths(signalStrength)
    }

    final override fun onServiceStateChanged(serviceState: ServiceState) {
        serviceState.toString()
        listener.handleServiceState(serviceState)
    }

    final override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        telephonyDisplayInfo.toString()
        listener.onDisplayInfoChanged(telephonyDisplayInfo)
    }
}
