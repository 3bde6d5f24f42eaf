/*
 * Applies one of several state transformations chosen by caseId, all sharing one list of items.
 * Invoke can build a new LivenessCheckViewModel state, or set list semantics on a semantics
 * receiver. Otherwise it copies the given view-model state with one list field replaced by items.
 * The argument's type must match the case, or the cast throws ClassCastException. The element type
 * of items is not checked at the cast, so a mismatch surfaces only where the list is read.
 */
package sk.o2.facereco.livenesscheck

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import sk.o2.mojeo2.chat.ChatViewModel
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetActivatedViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetPlannedViewModel
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionViewModel
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroViewModel
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionViewModel
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoViewModel
import sk.o2.mojeo2.services.ServicesViewModel
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogViewModel

/**
 * caseId fixes the branch for every call. The same items reference goes into each state produced,
 * because copy does not clone the list.
 */
class SetStateFunction(val caseId: Int, val items: List<Any>) : (Any) -> Any {

    // The list is shared by all cases; each case expects its own element type.
    @Suppress("UNCHECKED_CAST")
    private fun <T> typedItems(): List<T> = items as List<T>

    override fun invoke(it: Any): Any {
        when (caseId) {
            // Case 0 ignores its argument and starts a fresh SegmentsGenerated state in the
            // Checking check state.
            0 -> {
                return LivenessCheckViewModel.State.SegmentsGenerated(
                    typedItems(),
                    LivenessCheckViewModel.State.CheckState.Checking,
                )
            }
            // Cases 1, 2 and 11 describe a single-column list for accessibility. With 3 items,
            // rowCount is 3 and columnCount is 1.
            1 -> {
                (it as SemanticsPropertyReceiver).collectionInfo = CollectionInfo(
                    rowCount = items.size,
                    columnCount = 1,
                )
                // Unit is returned because the receiver is changed in place rather than copied.
                return Unit
            }
            2 -> {
                (it as SemanticsPropertyReceiver).collectionInfo = CollectionInfo(
                    rowCount = items.size,
                    columnCount = 1,
                )
                return Unit
            }
            3 -> {
                // Cases 3 to 10, 12 and 13 return a copy of the incoming state with one list
                // property swapped for items. The original state is left as it was.
                return (it as ChatViewModel.State).copy(items = typedItems())
            }
            4 -> {
                return (it as MarketingApprovalViewModel.State).copy(approvals = typedItems())
            }
            5 -> {
                return (it as DeviceBudgetActivatedViewModel.State).copy(items = typedItems())
            }
            6 -> {
                return (it as DeviceBudgetPlannedViewModel.State).copy(items = typedItems())
            }
            7 -> {
                return (it as MultiSimOrderCategorySelectionViewModel.State).copy(pages = typedItems())
            }
            8 -> {
                return (it as MultiSimOrderIntroViewModel.State).copy(pages = typedItems())
            }
            9 -> {
                return (it as CountrySelectionViewModel.State).copy(countries = typedItems())
            }
            10 -> {
                return (it as OnboardingState).copy(items = typedItems())
            }
            11 -> {
                (it as SemanticsPropertyReceiver).collectionInfo = CollectionInfo(
                    rowCount = items.size,
                    columnCount = 1,
                )
                return Unit
            }
            12 -> {
                return (it as TransactionTypeInfoViewModel.State).copy(sections = typedItems())
            }
            13 -> {
                return (it as ServicesViewModel.ServiceState).copy(tabs = typedItems())
            }
            else -> {
                // Any caseId not matched above, including negatives and values over 13, lands here
                // and expects a TariffSelectionSubscriptionsDialogViewModel state.
                return (it as TariffSelectionSubscriptionsDialogViewModel.State).copy(items = typedItems())
            }
        }
    }
}
