package sk.o2.mojeo2.other.consent.offers

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.approvals.Approval
import sk.o2.approvals.Approver
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.mojeo2.other.consent.management.ConsentManagementOffersMapper
import sk.o2.mojeo2.url.UrlsRepository

class ConsentManagementOffersViewModel(
    initialState: ConsentManagementOffer,
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: ConsentManagementOffersController,
    private val analytics: Analytics,
    private val approver: Approver,
    private val intentHelper: ControllerIntentHelper,
    private val urlsRepository: UrlsRepository,
) : BaseViewModel<ConsentManagementOffer>(initialState, dispatcherProvider) {
    override fun setup() {
        scope.launch {
            // combine waits until both the URLs and the approval have emitted once, then rebuilds
            // the offer from the latest pair whenever either changes.
            urlsRepository.getUrls().combine(
                approver.approvalById(Approval.APPROVAL_MKT2_1)
            ) { urls, approval ->
                ConsentManagementOffersMapper(urls, approval)
            }.collect { offer ->
                updateState {
                    // The mapped offer replaces the whole state, so fields set by other updates
                    // are lost on each new emission.
                    offer
                }
            }
        }
    }
}
