/*
 * Turns a ServiceState into a ServiceStateSnapshot by feeding it, with the current subscription
 * id, to one long-lived SignalTracker and reading the tracker's three fiveG fields back.
 */
package com.raltatia

import android.telephony.ServiceState

internal class ServiceStateReader(
        private val telephonyContext: SdkRuntime,
        fiveGExtractorFactory: FiveGExtractorConfig
) {

    private val signalTracker = with(fiveGExtractorFactory) {
        SignalTracker(
                modemVersion,
                buildVersion,
                fiveGNsaNrStateSource
        )
    }

    fun snapshot(serviceState: ServiceState): ServiceStateSnapshot {
        val subscriptionId = telephonyContext.config.telephony.subscription.id
        // The tracker must be updated before its fields are read, or the snapshot would carry
        // values left from the previous call.
        signalTracker.update(serviceState, subscriptionId)

        return ServiceStateSnapshot(
                state = serviceState.state,
                fiveGNsaNrState = signalTracker.fiveGNsaNrState,
                fiveGNsaNrMode = signalTracker.fiveGNsaNrMode,
                fiveGSource = signalTracker.fiveGSource
        )
    }
}
