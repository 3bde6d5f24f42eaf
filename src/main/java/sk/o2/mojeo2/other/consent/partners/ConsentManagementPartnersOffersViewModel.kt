/*
 * Runs the partners' marketing consent screen, whose state is a ConsentManagementOffer rebuilt
 * from the current URLs and the APPROVAL_MKT3_1 approval. setup starts that rebuild. A channel
 * toggle logs the click, patches local state and records the approval with a note.
 */
package sk.o2.mojeo2.other.consent.partners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.approvals.Approval
import sk.o2.approvals.Approver
import sk.o2.approvals.Channel
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.mojeo2.other.consent.management.createConsentOffer as ConsentManagementOffersMapper
import sk.o2.mojeo2.other.consent.offers.withChannel
import sk.o2.mojeo2.url.UrlsRepository
import sk.o2.url.Url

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
            // combine waits for a first value from both flows. After that, every emission from
            // either flow reruns the mapper and replaces the whole state.
            combine(urlsRepository.urlsChanges as Flow<Url>, approver.approvalById(Approval.APPROVAL_MKT3_1)) { url, mkt3_1 ->
                ConsentManagementOffersMapper(url, mkt3_1)
            }.collect { offer ->
                updateState { offer }
            }
        }
    }

    fun openUrl(url: Url) {
        intentHelper.openCustomTab(url.value, true)
    }

    /**
     * label is the card title, way the channel's text; both go to analytics and into the note
     * recorded with the approval.
     */
    fun onChannelApprovalChanged(channel: Channel, isChecked: Boolean, label: String, way: String) {
        // The channel's text becomes button_name and the card title becomes screen_name.
        analytics.trackEvent("click_action", ButtonClickTracker(way, label))
        // This is read before the update below, so termsUrl comes from the state as it stood when
        // the toggle happened.
        val note = "$label, spôsob : $way, url: ${state.value.termsUrl}"
        // Local state changes before approve is called, so the toggle shows at once; a later
        // combined emission overwrites it.
        updateState { withChannel(channel, isChecked) }
        approver.approve(Approval.APPROVAL_MKT3_1, channel, isChecked, note)
    }
}
