package sk.o2.mojeo2.other.consent.partners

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

/**
 * Rebuilds its offer whenever the URLs or the MKT3_1 approval change, replacing the offer it was
 * created with.
 */
class ConsentManagementPartnersOffersViewModel(
    offer: ConsentManagementOffer,
    dispatcherProvider: DispatcherProviderImpl,
    internal val controller: ConsentManagementPartnersOffersController,
    private val analytics: Analytics,
    private val approver: Approver,
    private val intentHelper: ControllerIntentHelper,
    private val urlsRepository: UrlsRepository,
) : BaseViewModel<ConsentManagementOffer>(offer, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // combine emits only after both flows have emitted once, then on every later change of
            // either, using the latest pair.
            combine(urlsRepository.urlsChanges, approver.approvalById(Approval.APPROVAL_MKT3_1)) { url, mkt3_1 ->
                ConsentManagementOffersMapper(url, mkt3_1)
            }.collect { offer ->
                setNewOffer { offer }
            }
        }
    }

}
