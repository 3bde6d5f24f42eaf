/*
 * Dispatches a fixed set of small callbacks by an integer case id, so one function class can serve
 * in place of many separate lambdas. Each case casts its single argument to the type that case
 * expects. It then returns an updated state copy or a derived value, calls a callback, or opens a
 * screen through the controller registry. The caller must pair each caseId with an argument of the
 * matching type; otherwise the cast throws ClassCastException.
 */
package sk.o2.mojeo2.onboarding.outro

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.h
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.payment.OrderPaymentViewModel
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesViewModel
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsViewModel
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint

/**
 * caseId is fixed at construction and picks the branch on every invoke. Any id below 0 or above 28
 * falls through to the last branch.
 */
class OutroLambda(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Cases 0 to 4 toggle the processing flag. The order-payment cases that end processing
        // also clear retryRequestId: for example, case 2 turns isProcessing=true, retryRequestId=X
        // into false and null.
        0 -> (p1 as OutroViewModel.State).copy(isProcessing = false)
        1 -> (p1 as OrderPaymentViewModel.State).copy(isProcessing = true)
        2 -> (p1 as OrderPaymentViewModel.State).copy(isProcessing = false, retryRequestId = null)
        3 -> (p1 as OrderPaymentViewModel.State).copy(isProcessing = true)
        4 -> (p1 as OrderPaymentViewModel.State).copy(isProcessing = false, retryRequestId = null)
        // Keeps the tariff's id, seoId, type and groupId but drops its name; a null tariff stays
        // null.
        5 -> (p1 as OnboardingState).copy(tariff = p1.tariff?.let { OnboardingState.Tariff(it.id, it.seoId, name = null, type = it.type, groupId = it.groupId) })
        6 -> (p1 as OnboardingState).copy(error = null)
        // Cases 7 and 8 call the given string callback with the same key and return its Unit
        // result.
        7 -> (p1 as (String) -> Unit)("onboardingPromotion")
        8 -> (p1 as (String) -> Unit)("onboardingPromotion")
        9 -> (p1 as OnboardingInputPromoCodesViewModel.State).copy(isProcessing = true, isErrorVisible = false)
        10 -> (p1 as OnboardingInputPromoCodesViewModel.State).copy(isProcessing = false)
        // Marks a rejected promo code by showing the error and clearing the entered code, leaving
        // isProcessing as it was.
        11 -> (p1 as OnboardingInputPromoCodesViewModel.State).copy(isErrorVisible = true, code = "")
        // Returns a transition that fades the new content in while the old content fades out, with
        // no size transform; the scope serves only as the receiver.
        12 -> with(p1 as AnimatedContentTransitionScope<*>) {
            ContentTransform(fadeIn(), fadeOut()) using null
        }
        13 -> (p1 as ReadOnlyDocumentsViewModel.State).copy(isProcessing = true)
        14 -> (p1 as ReadOnlyDocumentsViewModel.State).copy(isProcessing = false)
        // Returns true only for selling points whose availability includes onboarding, which makes
        // it usable as a filter predicate.
        15 -> (p1 as TariffDetails.UniqueSellingPoint).availability.contains(TariffDetails.Availability.ONBOARDING)
        // Copies a domain selling point field by field into the UI model, converting the tooltip
        // only when one is present.
        16 -> (p1 as TariffDetails.UniqueSellingPoint).let {
            TariffItemSellingPoint(
                title = it.title,
                value = it.value,
                unit = it.unit,
                note = it.note,
                tooltip = it.tooltip?.let {
                    TariffItemSellingPoint.Tooltip(
                        title = it.title,
                        description = it.description
                    )
                }
            )
        }
        17 -> (p1 as SemanticsPropertyReceiver).e()
        18 -> (p1 as SemanticsPropertyReceiver).h()
        19 -> (p1 as TariffSelectionViewModel.State).copy(isProcessing = true)
        20 -> (p1 as TariffSelectionViewModel.State).copy(isProcessing = false)
        21 -> (p1 as OnboardingState).copy(error = null)
        // Adds a type=user parameter to the analytics params and returns Unit, in the manner of a
        // builder block.
        22 -> {
            (p1 as Analytics.Params).putString("type", "user")
            Unit
        }
        // Cases 23 to 28 and the default each open a screen from the registry and return that
        // call's result. Cases 25 and 27 pass a null argument.
        23 -> (p1 as ControllerRegistry).openBundling()
        24 -> (p1 as ControllerRegistry).openDocs()
        25 -> (p1 as ControllerRegistry).openRatedEvents(null)
        26 -> (p1 as ControllerRegistry).openDeviceInsurances()
        27 -> (p1 as ControllerRegistry).openSecuredUrl(
            secureUrlDestination = SecuredUrlDestination.O2Security(null)
        )
        28 -> (p1 as ControllerRegistry).openCallBlocker()
        else -> (p1 as ControllerRegistry).openEsimInstallationEligibility()
    }
}
