/*
 * Backs a consent dialog by mirroring stored consents and two addresses into State, letting the
 * user toggle the analytics and marketing boxes, and sending the choices on continue. setup starts
 * two collectors on one observed consent flow: one refreshes State, the other dismisses the dialog
 * once. continueClick and acceptAllAndContinueClick do nothing until setup has loaded both
 * addresses into State. Tracking choices go through enqueueChanges, and terms of use through
 * sendChanges, with one shared timestamp.
 */
package sk.o2.consent.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.time.Clock
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clock.toEpochMillis
import sk.o2.consent.Consent.Type
import sk.o2.consent.Consent.Type.ANALYTICS_TRACKING
import sk.o2.consent.Consent.Type.MARKETING_TRACKING
import sk.o2.consent.Consent.Type.TECHNICAL_TRACKING
import sk.o2.consent.Consent.Type.TERMS_OF_USE
import sk.o2.consent.ConsentChangeRequest
import sk.o2.consent.ConsentChangeRequest.Change
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogController
import sk.o2.url.Url
import sk.o2.url.UrlDao

class ConsentSelfCareViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val termsOfUseUiText: String,
    private val consentSender: ConsentSender,
    private val urlDao: UrlDao,
    private val intentHelper: ControllerIntentHelper,
    private val dialogController: ConsentSelfCareDialogController,
    private val clock: Clock,
) : BaseViewModel<ConsentSelfCareViewModel.State>(initialState, dispatcherProvider) {

    /**
     * Nothing in this class changes technicalTrackingChecked, so it keeps its default of true, and
     * saveConsents sends technical tracking as true either way.
     */
    data class State(
        val analyticsTrackingChecked: Boolean,
        val marketingTrackingChecked: Boolean,
        val technicalTrackingChecked: Boolean = true,
        val trackingUrl: Url?,
        val termsOfUseUrl: Url?,
    )

    /**
     * Each change carries its shown text, a space, then the Url's string form, so the saved record
     * pairs the wording with the address it pointed to.
     */
    fun saveConsents(
        technicalTrackingUiText: String,
        analyticsTrackingChecked: Boolean,
        analyticsTrackingUiText: String,
        marketingTrackingChecked: Boolean,
        marketingTrackingUiText: String,
        trackingUrl: Url,
        termsOfUseUrl: Url,
    ) {
        /**
         * Both requests below take this one value, so the consent changes and the terms change
         * carry the same time.
         */
        val now = clock.toEpochMillis()
        val saveConsents = ConsentChangeRequest(
            timestamp = now,
            changes = setOf(
                Change(Type.TECHNICAL_TRACKING, true, "$technicalTrackingUiText $trackingUrl"),
                Change(Type.ANALYTICS_TRACKING, analyticsTrackingChecked, "$analyticsTrackingUiText $trackingUrl"),
                Change(Type.MARKETING_TRACKING, marketingTrackingChecked, "$marketingTrackingUiText $trackingUrl"),
            ),
        )
        consentSender.enqueueChanges(saveConsents)
        val saveTerms = ConsentChangeRequest(
            timestamp = now,
            changes = setOf(
                Change(Type.TERMS_OF_USE, true, "$termsOfUseUiText $termsOfUseUrl"),
            ),
        )
        consentSender.sendChanges(saveTerms)
    }

    fun analyticsChanged(checked: Boolean) {
        updateState { copy(analyticsTrackingChecked = checked) }
    }

    fun marketingChanged(checked: Boolean) {
        updateState { copy(marketingTrackingChecked = checked) }
    }

    /** Opens the list of tracking cookies, once its address is known. */
    fun trackingLinkClicked() {
        state.value.trackingUrl?.let { intentHelper.openCustomTab(it.value, false) }
    }

    /** Ticks both boxes and saves; the shown texts go with each change. */
    fun acceptAllAndContinueClick(technicalText: String, analyticsText: String, marketingText: String) {
        // continueClick reads state.value, so this update must be visible by then or the old box
        // values would be saved.
        updateState { copy(analyticsTrackingChecked = true, marketingTrackingChecked = true) }
        continueClick(technicalText, analyticsText, marketingText)
    }

    /** Saves the boxes as they are, once both addresses are known. */
    fun continueClick(technicalText: String, analyticsText: String, marketingText: String) {
        val current = state.value
        // With either address still null, the click is dropped and nothing is sent.
        val trackingUrl = current.trackingUrl ?: return
        val termsOfUseUrl = current.termsOfUseUrl ?: return
        saveConsents(technicalText, current.analyticsTrackingChecked, analyticsText, current.marketingTrackingChecked, marketingText, trackingUrl, termsOfUseUrl)
    }

    override fun setup() {
        trackingConsents.also { consentTypes ->
            val consents = consentSender.observeConsents(consentTypes)
            scope.launch {
                // combine waits until the consents and both address flows have each emitted once.
                // After that, every emission rewrites both boxes from the stored set, replacing
                // any unsaved toggles.
                combine(
                    consents,
                    urlDao.cookieListFlow(),
                    urlDao.termsOfServiceFlow(),
                    ::tupleOf
                ).collect { (consents, cookieList, termsOfService) ->
                    updateState {
                        copy(
                            analyticsTrackingChecked = ANALYTICS_TRACKING in consents,
                            marketingTrackingChecked = MARKETING_TRACKING in consents,
                            trackingUrl = cookieList,
                            termsOfUseUrl = termsOfService,
                        )
                    }
                }
            }
            scope.launch {
                // The chain fires only on the first emission that holds both types. Emissions of
                // {TERMS_OF_USE} then {TERMS_OF_USE, TECHNICAL_TRACKING} give false then true, so
                // the dialog is dismissed once and take(1) ends the collection.
                consents
                    .map { it.containsAll(setOf(TERMS_OF_USE, TECHNICAL_TRACKING)) }
                    .distinctUntilChanged()
                    .filter { it }
                    .take(1)
                    .collect {
                        // dismiss once terms of use and technical tracking are both consented
                        yield()
                        // yield suspends first, letting other ready coroutines in the scope run
                        // before the dismiss.
                        dialogController.dismissInternal()
                    }
            }
        }
    }

    private companion object {

        /**
         * All four types are observed. Only ANALYTICS_TRACKING and MARKETING_TRACKING feed the
         * boxes, and TERMS_OF_USE and TECHNICAL_TRACKING drive the dismiss.
         */
        private val trackingConsents = setOf(
            TERMS_OF_USE,
            TECHNICAL_TRACKING,
            ANALYTICS_TRACKING,
            MARKETING_TRACKING,
        )
    }
}
