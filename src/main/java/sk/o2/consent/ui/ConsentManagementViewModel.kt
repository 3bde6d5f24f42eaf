/*
 * Keeps the analytics and marketing tracking checkboxes in line with stored consents and the
 * cookie list URL, and queues a consent change when the user toggles one. setup starts a coroutine
 * that combines the consent flow with the URL flow and writes both results into State.
 * sendConsentChange reads trackingUrl from that state, so it has no effect until the URL flow has
 * produced a non-null value.
 */
package sk.o2.consent.ui

import kotlin.time.Clock
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clock.toEpochMillis
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.other.consent.management.ConsentManagementController
import sk.o2.url.Url
import sk.o2.url.UrlDao

class ConsentManagementViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val consentSender: ConsentSender,
    val urlDao: UrlDao,
    val controllerIntentHelper: ControllerIntentHelper,
    val controller: ConsentManagementController,
    val clock: Clock,
) : BaseViewModel<ConsentManagementViewModel.State>(state, dispatcherProvider) {

    data class State(
        val analyticsTrackingChecked: Boolean,
        val marketingTrackingChecked: Boolean,
        val technicalTrackingChecked: Boolean,

        val trackingUrl: Url?,
    )

    fun sendConsentChange(type: Consent.Type, given: Boolean, uiText: String) {
        // Nothing is sent until the tracking URL is known; the URL is appended to the recorded text.
        val url = state.value.trackingUrl ?: return
        /**
         * Each call sends exactly one change, stamped with the current time in epoch milliseconds;
         * for example, uiText "Allow" with a URL whose string form is U is recorded as "Allow U".
         */
        val change = ConsentChangeRequest.Change(
            type = type,
            given = given,
            uiText = "$uiText ${url}",
        )
        consentSender.enqueueChanges(
            ConsentChangeRequest(
                timestamp = clock.toEpochMillis(),
                changes = setOf(change),
            ),
        )
    }

    override fun setup() {
        // Only the analytics and marketing types are observed, so the technical flag is left as it
        // was.
        val consentsFlow = consentSender
            .observeConsents(setOf(Consent.Type.ANALYTICS_TRACKING, Consent.Type.MARKETING_TRACKING))
        // combine emits only after both flows have produced a value, and then again whenever
        // either one changes.
        scope.launch {
            consentsFlow
                .combine(urlDao.cookieListFlow()) { consents, url -> tupleOf(consents, url) }
                .collect { (consents, url) ->
                    updateState {
                        // A checkbox is checked when the emitted collection contains its type; for
                        // example, a collection holding only ANALYTICS_TRACKING gives analytics
                        // true and marketing false.
                        copy(
                            analyticsTrackingChecked = consents.any {
                                it == Consent.Type.ANALYTICS_TRACKING
                            },
                            marketingTrackingChecked = consents.any {
                                it == Consent.Type.MARKETING_TRACKING
                            },
                            trackingUrl = url,
                        )
                    }
                }
        }
    }
}
