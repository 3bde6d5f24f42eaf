package sk.o2.mojeo2.dashboard.marketingapproval

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.approvals.Approver
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.url.UrlsRepository
import sk.o2.text.Texts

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
     * Only approved items get a note and an analytics event. The dialog is dismissed in every
     * case, including an empty list.
     */
    fun submitConsents() {
        mutableState.value.approvals.forEach {
            if (it.isApproved) {
                val title = Texts.getText(it.title)
                // The same string goes to the approver and to the "text" param, so both record the
                // title and the url together.
                val note = "$title, url: ${it.url}"
                approver.updateNote(it.approvalId, note)
                analytics.trackEvent("mkt_consent") {
                    param("text", note)
                    param("title", title)
                }
            }
        }
        dialogController.dismissInternal()
    }

    override fun setup() {
        scope.launch {
            // Emits only after all three flows have emitted once; until then the initial state
            // stays. Each later emission rebuilds the whole list.
            combine(
                urlsRepository.urls,
                urlsRepository.urlsChanges,
                approver.allApprovals(),
                ::MarketingApprovalMapper,
            )
                .collect { items ->
                    updateState { copy(approvals = items) }
                }
        }
    }

    data class State(val approvals: List<MarketingApprovalItem>)

}
