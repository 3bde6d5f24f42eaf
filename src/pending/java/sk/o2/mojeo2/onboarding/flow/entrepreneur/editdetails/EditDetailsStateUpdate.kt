/*
 * Implements many small one-argument updates as a single Function1, with the variant choosing
 * which one runs. Each variant casts its argument to a specific type. Most variants return a
 * changed copy of a view model state, such as processing flags set, errors cleared or consents
 * toggled. Others act on a semantics receiver or analytics parameters and return Unit, and one
 * builds a content transition. Passing an argument of the wrong type for the variant throws
 * ClassCastException.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.h
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel
import sk.o2.mojeo2.onboarding.ordersummary.updateSummaryInfo
import sk.o2.mojeo2.onboarding.outro.OutroViewModel

class EditDetailsStateUpdate(val variant: Int) : kotlin.Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Variants 0 through 28 have their own branches; any other value falls to the else branch,
        // which writes a result parameter into analytics params.
        when (variant) {
            0 -> return (p1 as sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel.State).copy(isSaveProcessing = false)
            // Starting work also clears any earlier error text, so a retry doesn't show a stale
            // message.
            1 -> return (p1 as sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel.State).copy(isProcessing = true, errorText = null)
            2 -> return (p1 as sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel.State).copy(isProcessing = false)
            3 -> return (p1 as sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionViewModel.State).copy(isProcessing = true, portInErrorText = null)
            4 -> return (p1 as sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionViewModel.State).copy(isProcessing = false)
            5 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; p1.h(); return Unit }
            6 -> { p1 as sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State; return p1.copy(selectedSimType = sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State.SimType.SIM) }
            7 -> { p1 as sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State; return p1.copy(isProcessing = true) }
            8 -> return (p1 as sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State).copy(isProcessing = false)
            // Variants 9 and 10 build a new state instead of copying p1, so any other fields take
            // their constructor defaults.
            9 -> { p1 as sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel.State; return sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel.State(isPortInAvailable = true) }
            10 -> { p1 as sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel.State; return sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel.State(isPortInAvailable = false) }
            11 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).e(); return Unit }
            12 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).e(); return Unit }
            // Variants 13, 14, 16 and 19 only cast the receiver and change nothing, but the cast
            // still throws for another argument type.
            13 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; return Unit }
            14 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; return Unit }
            15 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).e(); return Unit }
            16 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; return Unit }
            17 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).e(); return Unit }
            18 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).e(); return Unit }
            19 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; return Unit }
            // Nests variant 23 so that updateSummaryInfo applies the isSending flag to the summary
            // info inside the order summary state; variants 21 and 25 do the same with 22 and 26.
            20 -> return updateSummaryInfo(p1 as sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel.State, EditDetailsStateUpdate(23))
            21 -> return updateSummaryInfo(p1 as sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel.State, EditDetailsStateUpdate(22))
            22 -> {
                val info = p1 as OrderSummaryViewModel.State.SummaryInfo
                // The master switch drives every consent. For example, with the switch false,
                // clicked becomes true, so every consent is confirmed and the switch is set to
                // true. A second call sets them all back to false.
                val clicked = !info.isMasterSwitchConfirmed
                return info.copy(
                    summary = info.summary.withConsents(info.summary.consents.map { it.withConfirmed(clicked) }),
                    isMasterSwitchConfirmed = clicked,
                )
            }
            23 -> return (p1 as OrderSummaryViewModel.State.SummaryInfo).copy(isSending = true)
            // Tags the analytics event as a coupon success, writing into the params object passed
            // in.
            24 -> { (p1 as sk.o2.analytics.Analytics.Params).putString("o2_action", "mgm_coupon_success"); return Unit }
            25 -> return updateSummaryInfo(p1 as sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel.State, EditDetailsStateUpdate(26))
            26 -> return (p1 as OrderSummaryViewModel.State.SummaryInfo).copy(isSending = false)
            27 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Enter and exit transitions with their default arguments, without a size transform
                return with(scope) {
                    ContentTransform(androidx.compose.animation.d(3, null), androidx.compose.animation.e(3, null)) using null
                }
            }
            // Marks the eSIM installation as processing; no variant here resets it.
            28 -> return (p1 as OutroViewModel.State).copy(isEsimInstallationProcessing = true)
            else -> { (p1 as sk.o2.analytics.Analytics.Params).putString("result", "success"); return Unit }
        }
    }
}
