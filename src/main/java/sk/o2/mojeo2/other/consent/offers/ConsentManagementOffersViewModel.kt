/*
 * Drives the marketing-consent offers screen. Setup starts a coroutine that combines the URL
 * stream with the MKT2_1 approval and replaces the state with the offer built from each pair.
 * Toggling a channel logs an analytics click, flips that channel's flag through withChannel, then
 * sends the approval with a note. The remaining methods pop the controller and open a URL in a
 * custom tab.
 */
package sk.o2.mojeo2.other.consent.offers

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
import sk.o2.mojeo2.other.consent.partners.ButtonClickTracker
import sk.o2.mojeo2.url.UrlsRepository
import sk.o2.url.Url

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
        // The collection runs in the view model's scope. Once both the URLs and the approval have
        // emitted, each later emission from either one rebuilds the whole offer.
        scope.launch {
            (urlsRepository.urls as Flow<Url>).combine(
                approver.approvalById(Approval.APPROVAL_MKT2_1)
            ) { urls, approval ->
                ConsentManagementOffersMapper(urls, approval)
            }.collect { offer ->
                updateState {
                    offer
                }
            }
        }
    }

    fun popController() {
        controller.router.popController(controller)
    }

    fun openUrl(url: Url) {
        intentHelper.openCustomTab(url.value, true)
    }

    /**
     * label is the card title, way the channel's text; both go to analytics and into the note
     * recorded with the approval.
     */
    fun onChannelApprovalChanged(channel: Channel, isChecked: Boolean, label: String, way: String) {
        analytics.trackEvent("click_action", ButtonClickTracker(way, label))
        // For label "Ponuky", way "SMS" and terms URL u, the note reads "Ponuky, spôsob : SMS,
        // url: u".
        val note = "$label, spôsob : $way, url: ${state.value.termsUrl}"
        // Local state is updated before approve is called, so the switch reflects the change first.
        updateState { withChannel(channel, isChecked) }
        approver.approve(Approval.APPROVAL_MKT2_1, channel, isChecked, note)
    }
}

/** The offer with the flag of [channel] set to [checked]. */
fun ConsentManagementOffer.withChannel(channel: Channel, checked: Boolean): ConsentManagementOffer =
    when (channel) {
        // The when covers every Channel, so a new channel without a branch here fails to compile.
        Channel.SMS -> copy(smsChannelChecked = checked)
        Channel.VOICE -> copy(voiceChannelChecked = checked)
        Channel.EMAIL -> copy(emailChannelChecked = checked)
        Channel.WEB -> copy(webChannelChecked = checked)
    }
