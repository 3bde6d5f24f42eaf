/*
 * Describes what the outro screen shows: Sim, EsimInstallation, EsimActivated or Tv. Each carries
 * a nullable order number and a payment hint, and only EsimActivated also holds the installed
 * eSIM.
 */
package sk.o2.mojeo2.onboarding.outro

import sk.o2.mojeo2.onboarding.Esim
import sk.o2.mojeo2.trackedorder.OrderNumber

sealed class UiState {

    /**
     * Abstract, so every variant must supply it and the hint can be read without checking which
     * variant is present.
     */
    abstract val isPaymentSuccessfulHint: Boolean

    data class Sim(
        val orderNumber: OrderNumber?,
        override val isPaymentSuccessfulHint: Boolean
    ) : UiState()

    data class EsimInstallation(
        val orderNumber: OrderNumber?,
        override val isPaymentSuccessfulHint: Boolean
    ) : UiState()

    data class EsimActivated(
        val installedEsim: Esim.Installed,
        val orderNumber: OrderNumber?,
        override val isPaymentSuccessfulHint: Boolean
    ) : UiState()

    data class Tv(
        val orderNumber: OrderNumber?,
        override val isPaymentSuccessfulHint: Boolean
    ) : UiState()
}
