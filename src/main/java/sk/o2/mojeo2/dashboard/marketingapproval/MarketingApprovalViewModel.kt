/*
 * Holds the marketing approval items as state and handles toggling, opening links and submitting
 * them. setup starts a collection that combines two URL flows with the approver's approvals
 * through MarketingApprovalMapper and replaces the list on each emission. Toggles change only
 * local state. Submitting sends a note and an analytics event for each approved item, then
 * dismisses the dialog.
 */
package sk.o2.mojeo2.dashboard.marketingapproval

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.approvals.ApprovalId
import sk.o2.approvals.Approver
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.url.UrlsRepository
import sk.o2.text.Texts
import sk.o2.url.Url

class MarketingApprovalViewModel(
    initialState: MarketingApprovalViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val approver: Approver,
    private val analytics: Analytics,
    private val urlsRepository: UrlsRepository,
    private val intentHelper: ControllerIntentHelper,
    private val dialogController: MarketingApprovalDialogController
) : BaseViewModel<MarketingApprovalViewModel.State>(initialState, dispatcherProvider) {

    /**
     * Unapproved items get no note and no event. The dialog is dismissed even when nothing was
     * approved. For title "X" and url u the note is "X, url: u", and the same string is tracked as
     * the event's text.
     */
    fun submitConsents() {
        state.value.approvals.forEach {
            if (it.approved) {
                val title = Texts.getText(it.titleResId)
                val note = "$title, url: ${it.url}"
                approver.updateNote(it.approvalId, note)
                analytics.trackEvent("mkt_consent") {
                    putString("text", note)
                    putString("title", title)
                }
            }
        }
        dialogController.dismissInternal()
    }

    override fun setup() {
        scope.launch {
            // combine emits only after all three flows have emitted, then again whenever any of
            // them emits. Each emission replaces the whole list, so checkbox changes made before
            // it are lost.
            combine(
                urlsRepository.urls as Flow<Url>,
                urlsRepository.urlsChanges as Flow<Url>,
                approver.allApprovals(),
                ::MarketingApprovalMapper,
            )
                .collect { items ->
                    updateState { copy(approvals = items) }
                }
        }
    }

    /** Only the item with this id takes the new flag; nothing is sent until a button is pressed. */
    fun approvalChecked(approvalId: ApprovalId, checked: Boolean) {
        updateState {
            copy(approvals = approvals.map {
                // Each subtype is copied through its own copy call so that it keeps its concrete
                // type.
                if (it.approvalId != approvalId) it else when (it) {
                    is MarketingApprovalItem.Mkt21 -> it.copy(approved = checked)
                    is MarketingApprovalItem.Mkt31 -> it.copy(approved = checked)
                }
            })
        }
    }

    fun linkClicked(url: Url) {
        intentHelper.openCustomTab(url.value, true)
    }

    /** Every item is approved first, so every one is sent. */
    fun acceptAllAndContinueClick() {
        updateState {
            copy(approvals = approvals.map {
                when (it) {
                    is MarketingApprovalItem.Mkt21 -> it.copy(approved = true)
                    is MarketingApprovalItem.Mkt31 -> it.copy(approved = true)
                }
            })
        }
        // submitConsents reads state.value, so it must run after the update to see every item as
        // approved.
        submitConsents()
    }

    fun continueClick() {
        submitConsents()
    }

    /**
     * approvals is the only state, and every view action reads or rewrites it.
     */
    data class State(val approvals: List<MarketingApprovalItem>)

}
