/*
 * Provides one function object whose behaviour depends on the integer fixed at construction. Each
 * branch casts the untyped argument to the type its variant expects. It then returns Unit, a
 * Boolean from a router-transaction check, or an updated copy of a view-model State. The variants
 * cover the order detail, SIM activation, eSIM eligibility and eSIM installation states. Apart
 * from the variant the object keeps no state, so one instance can be invoked any number of times.
 */
package sk.o2.mojeo2.trackedorder.db

import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.trackedorder.isTrackedOrderScreen
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailViewModel
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationViewModel
import sk.o2.mojeo2.trackedorder.simactivation.activation.emptySlots
import sk.o2.mojeo2.ui.esim.isEsimInstallationController
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationViewModel

/** Shared implementation of several small lambdas, selected by [variant]. */
class TrackedOrderActionDispatcher
/**
 * Any integer is accepted; values other than 0 to 28 take the last branch. An argument of the
 * wrong type for the chosen variant fails with ClassCastException.
 */
constructor(
    val variant: Int
) : (Any?) -> Any? {
    // The casts to function types cannot be checked at runtime because of type erasure, so a
    // lambda of another shape passes the cast and fails only when it is called.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (variant) {
            // Variants 0 and 1 behave identically: each calls the callback with the fixed string
            // and returns Unit.
            0 -> {
                val emit = o as (String) -> Unit
                emit("trackedOrder")
                return Unit
            }
            1 -> {
                val emit = o as (String) -> Unit
                emit("trackedOrder")
                return Unit
            }
            // Variants 2 and 12 test whether the transaction's controller is a tracked-order
            // screen; 18 and 27 do the same for the eSIM installation controller.
            2 -> return (o as RouterTransaction).controller.isTrackedOrderScreen()
            // Variants 3 and 6 end loading and clear the error; 5, 7 and 10 start loading; 9 and
            // 11 end loading but keep any error.
            3 -> return (o as OrderDetailViewModel.State).copy(isLoading = false, error = null)
            4 -> return (o as OrderDetailViewModel.State).copy(isActivating = false)
            5 -> return (o as OrderDetailViewModel.State).copy(isLoading = true)
            6 -> return (o as OrderDetailViewModel.State).copy(isLoading = false, error = null)
            7 -> return (o as OrderDetailViewModel.State).copy(isLoading = true)
            // Changes the given analytics params in place by adding result=success, and returns
            // Unit rather than the params.
            8 -> {
                (o as Analytics.Params).put("result", "success")
                return Unit
            }
            9 -> return (o as OrderDetailViewModel.State).copy(isLoading = false)
            10 -> return (o as OrderDetailViewModel.State).copy(isLoading = true)
            11 -> return (o as OrderDetailViewModel.State).copy(isLoading = false)
            12 -> return (o as RouterTransaction).controller.isTrackedOrderScreen()
            // Clears loading and marks the activation event consumed in one copy.
            13 -> return (o as SimActivationViewModel.State).copy(
                isLoading = false,
                activatedEvent = StateEvent.Consumed,
            )
            14 -> return (o as SimActivationViewModel.State).copy(isLoading = true)
            15 -> return (o as SimActivationViewModel.State).copy(isLoading = false)
            // Resets slots to emptySlots, ends loading and triggers the activation event in a
            // single copy, so observers see one combined state change.
            16 -> return (o as SimActivationViewModel.State).copy(
                slots = emptySlots,
                isLoading = false,
                activatedEvent = StateEvent.Triggered,
            )
            17 -> return (o as SimActivationViewModel.State).copy(isLoading = false)
            18 -> return (o as RouterTransaction).controller.isEsimInstallationController()
            // Variant 19 sets Loading. Variants 20 and 24 set processing, and 21, 22, 25 and 26
            // clear it. Variant 23 replaces the status with a successful UnverifiedEmail status.
            19 -> return (o as EsimInstallationEligibilityViewModel.State).copy(status = Loading)
            20 -> return (o as EsimInstallationEligibilityViewModel.State).copy(isProcessing = true)
            21 -> return (o as EsimInstallationEligibilityViewModel.State).copy(isProcessing = false)
            22 -> return (o as EsimInstallationEligibilityViewModel.State).copy(isProcessing = false)
            23 -> return (o as EsimInstallationEligibilityViewModel.State).copy(
                status = Success(EsimInstallationEligibilityViewModel.State.Status.UnverifiedEmail),
            )
            24 -> return (o as EsimInstallationEligibilityViewModel.State).copy(isProcessing = true)
            25 -> return (o as EsimInstallationEligibilityViewModel.State).copy(isProcessing = false)
            26 -> return (o as EsimInstallationEligibilityViewModel.State).copy(isProcessing = false)
            27 -> return (o as RouterTransaction).controller.isEsimInstallationController()
            // copy(true) and the false copy below set the first constructor parameter of
            // EsimInstallationViewModel.State by position, so reordering that class's parameters
            // changes which field these variants set.
            28 -> return (o as EsimInstallationViewModel.State).copy(true)
            else -> return (o as EsimInstallationViewModel.State).copy(false)
        }
    }
}
