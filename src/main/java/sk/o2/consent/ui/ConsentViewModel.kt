/*
 * Holds the state of a consent dialog and turns its checkbox choices into one consent change
 * request for the sender. setup() starts three coroutines in the view model's scope: one mirrors
 * stored consents into the checkboxes, one navigates back once the terms of use are stored as
 * given, and one fills in the two link addresses. The click handlers read the current state and
 * hand it to requestConsentChange, which enqueues the request only when the terms box is ticked.
 */
package sk.o2.consent.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.share
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.intro.consent.ConsentDialogController
import sk.o2.url.Url
import sk.o2.url.UrlDao

class ConsentViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val consentSender: ConsentSender,
    private val urlDao: UrlDao,
    private val intentHelper: ControllerIntentHelper,
    private val dialogController: ConsentDialogController,
) : BaseViewModel<ConsentViewModel.State>(state, dispatcherProvider) {

    /**
     * Technical tracking defaults to true and no method here changes it; both addresses stay null
     * until the URL flows emit.
     */
    data class State(
        val termsOfUseChecked: Boolean,
        val analyticsTrackingChecked: Boolean,
        val marketingTrackingChecked: Boolean,
        val technicalTrackingChecked: Boolean = true,
        val termsOfUseUrl: Url?,
        val trackingUrl: Url?,
    )

    fun requestConsentChange(
        technicalTrackingUpdate: String,
        termsOfUseChecked: Boolean,
        termsOfUseUpdate: String,
        analyticsTrackingChecked: Boolean,
        analyticsTrackingUpdate: String,
        marketingTrackingChecked: Boolean,
        marketingTrackingUpdate: String,
        trackingUrl: Url?,
        termsOfUseUrl: Url?
    ) {
        /**
         * An unticked terms box sends nothing at all, whatever the analytics and marketing boxes
         * say, so any given request has terms of use as given.
         */
        if (!termsOfUseChecked) return

        consentSender.enqueueChanges(ConsentChangeRequest(
            timestamp = System.currentTimeMillis(),
            changes = setOf(
                ConsentChangeRequest.Change(
                    type = Consent.Type.TECHNICAL_TRACKING,
                    given = true,
                    uiText = "$technicalTrackingUpdate $trackingUrl",
                ),
                ConsentChangeRequest.Change(
                    type = Consent.Type.TERMS_OF_USE,
                    given = termsOfUseChecked,
                    uiText = "$termsOfUseUpdate $termsOfUseUrl"
                ),
                ConsentChangeRequest.Change(
                    type = Consent.Type.ANALYTICS_TRACKING,
                    given = analyticsTrackingChecked,
                    uiText = "$analyticsTrackingUpdate $trackingUrl"
                ),
                ConsentChangeRequest.Change(
                    type = Consent.Type.MARKETING_TRACKING,
                    given = marketingTrackingChecked,
                    uiText = "$marketingTrackingUpdate $trackingUrl"
                )
            )
        ))
    }

    fun termsOfUseChanged(checked: Boolean) {
        updateState { copy(termsOfUseChecked = checked) }
    }

    fun analyticsChanged(checked: Boolean) {
        updateState { copy(analyticsTrackingChecked = checked) }
    }

    fun marketingChanged(checked: Boolean) {
        updateState { copy(marketingTrackingChecked = checked) }
    }

    /** Opens the terms of use, once their address is known. */
    fun termsOfUseLinkClicked() {
        state.value.termsOfUseUrl?.let { intentHelper.openCustomTab(it.value, false) }
    }

    /** Opens the list of tracking cookies, once its address is known. */
    fun trackingLinkClicked() {
        state.value.trackingUrl?.let { intentHelper.openCustomTab(it.value, false) }
    }

    /**
     * Ticks every box and sends all consents as given. The shown texts go with each change; the
     * technical tracking change carries the terms' link text.
     */
    fun acceptAllAndContinueClick(termsText: String, termsLinkText: String, analyticsText: String, marketingText: String) {
        // The boxes are set first because sendCurrentChoice reads them from state.value.
        updateState { copy(termsOfUseChecked = true, analyticsTrackingChecked = true, marketingTrackingChecked = true) }
        sendCurrentChoice(termsText, termsLinkText, analyticsText, marketingText)
    }

    /** Sends the boxes as they are; nothing is sent while the terms of use are unticked. */
    fun continueClick(termsText: String, termsLinkText: String, analyticsText: String, marketingText: String) {
        sendCurrentChoice(termsText, termsLinkText, analyticsText, marketingText)
    }

    private fun sendCurrentChoice(termsText: String, termsLinkText: String, analyticsText: String, marketingText: String) {
        // One read of the state keeps every box and address in the request from the same snapshot.
        val current = state.value
        requestConsentChange(
            technicalTrackingUpdate = termsLinkText,
            termsOfUseChecked = current.termsOfUseChecked,
            termsOfUseUpdate = termsText,
            analyticsTrackingChecked = current.analyticsTrackingChecked,
            analyticsTrackingUpdate = analyticsText,
            marketingTrackingChecked = current.marketingTrackingChecked,
            marketingTrackingUpdate = marketingText,
            trackingUrl = current.trackingUrl,
            termsOfUseUrl = current.termsOfUseUrl,
        )
    }

    public override fun setup() {
        // Technical tracking is not observed, so its box keeps its default; the shared flow feeds
        // both coroutines below.
        val consents = consentSender.observeConsents(setOf(
            Consent.Type.TERMS_OF_USE,
            Consent.Type.ANALYTICS_TRACKING,
            Consent.Type.MARKETING_TRACKING
        )).share(scope)
        scope.launch {
            consents.collect {
                // Each emission overwrites all three boxes by set membership, so a box the user
                // changed can be reset by a later emission.
                updateState { copy(
                    termsOfUseChecked = Consent.Type.TERMS_OF_USE in it,
                    analyticsTrackingChecked = Consent.Type.ANALYTICS_TRACKING in it,
                    marketingTrackingChecked = Consent.Type.MARKETING_TRACKING in it
                ) }
            }
        }
        scope.launch {
            // For emissions {}, {TERMS_OF_USE}, {TERMS_OF_USE, ANALYTICS_TRACKING} the mapped
            // values are false, true, true; distinctUntilChanged leaves false, true, the filter
            // keeps true, and take(1) ends collection after navigating back once. A first emission
            // that already holds the terms also navigates back.
            consents.map { Consent.Type.TERMS_OF_USE in it }
                .distinctUntilChanged()
                .filter { it }
                .take(1)
                .collect {
                    yield() // let other coroutines run before navigating away
                    dialogController.navigateBack()
                }
        }
        scope.launch {
            // combine emits only after both flows have produced a value, then again whenever
            // either changes, updating both addresses together.
            combine(
                urlDao.termsOfServiceFlow(),
                urlDao.cookieListFlow(),
                ::tupleOf
            ).collect { (termsOfUseUrl, trackingUrl) ->
                updateState {
                    copy(termsOfUseUrl = termsOfUseUrl, trackingUrl = trackingUrl)
                }
            }
        }
    }
}
