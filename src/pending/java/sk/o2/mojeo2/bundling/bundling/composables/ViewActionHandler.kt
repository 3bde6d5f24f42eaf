/*
 * Maps an input to an output according to an integer fixed at construction, so one function type
 * serves many call sites. Depending on branch it returns Unit, builds a content transition,
 * applies a semantics call, produces an updated copy of a view state, reads a field, or invokes a
 * string callback with a fixed tag. The input is cast per branch, so the caller must pass the type
 * the chosen branch expects. State branches leave their input untouched and return the result of
 * copy for the caller to store.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsViewModel
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationViewModel
import sk.o2.mojeo2.bundling.db.AllInvoiceFinDocs

// Holds several small lambdas; [branch] selects which one runs.
class ViewActionHandler(private val branch: Int) : (Any) -> Any {
  override fun invoke(state: Any): Any {
    return when (branch) {
      0, 2, 12, 14 -> Unit
      // These branches ignore the input and build a new ContentTransform on each call.
      1, 4, 13 -> ContentTransform(EnterExitTransitionKt.d(3, null), EnterExitTransitionKt.e(3, null))
      3, 10, 11, 15, 17, 18 -> {
        // The input is cast to a semantics receiver and the branch returns Unit.
        SemanticsPropertiesKt.e(state as SemanticsPropertyReceiver)
        Unit
      }
      5 -> {
        val readOnlyViewState = state as InitialConsentAndApprovalsViewModel.State
        readOnlyViewState.copy(
          isTibAgreed = !readOnlyViewState.isTibAgreed,
        )
      }
      6 -> {
        val readOnlyViewState = state as InitialConsentAndApprovalsViewModel.State
        readOnlyViewState.copy(
          isInvoicesAgreed = !readOnlyViewState.isInvoicesAgreed,
        )
      }
      7 -> {
        val readOnlyViewState = state as BundlingCashbackClaimViewModel.State
        // Steps up by 5.0, capped at maximumAmount: amount 18 with maximum 20 gives 20 rather than
        // 23.
        val proposedValue = readOnlyViewState.amount + 5.0
        readOnlyViewState.copy(
          amount = if (proposedValue > readOnlyViewState.maximumAmount) {
            readOnlyViewState.maximumAmount
          } else {
            proposedValue
          },
        )
      }
      8 -> {
        val readOnlyViewState = state as BundlingCashbackClaimViewModel.State
        // Only error changes; every other field is copied as is.
        readOnlyViewState.copy(
          error = null,
        )
      }
      9 -> {
        val readOnlyViewState = state as BundlingCashbackClaimViewModel.State
        // Steps down by 5.0 with a floor of 5.0: amount 8 gives 5.0 rather than 3.0, and amount 12
        // gives 7.0.
        val proposedValue = readOnlyViewState.amount - 5.0
        readOnlyViewState.copy(
          amount = if (proposedValue < 5) {
            5.0
          } else {
            proposedValue
          },
        )
      }
      16 -> {
        val readOnlyViewState = state as CashbackClaimConfirmationViewModel.State
        readOnlyViewState.copy(
          saveIbanSection = readOnlyViewState.saveIbanSection?.let {
            it.copy(isChecked = !it.isChecked)
          },
        )
      }
      19 -> {
        val itemState = state as AllInvoiceFinDocs
        // The row's memberId is the branch's result.
        with(itemState) { memberId }
      }
      // Branches 20 to 22 share one tag, 23 to 26 another, and every unlisted value, including
      // negatives, falls to the third.
      20, 21, 22 -> {
        val updateState = state as (String) -> Unit
        updateState("bundlingAvatar")
      }
      23, 24, 25, 26 -> {
        val updateState = state as (String) -> Unit
        updateState("bundlingBenefitUsage")
      }
      else -> {
        val updateState = state as (String) -> Unit
        updateState("bundlingCashbackTransaction")
      }
    }
  }
}
