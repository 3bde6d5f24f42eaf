/*
 * Decides once per customer scope which popup the dashboard shows first, and publishes it in
 * popupState. setup launches resolve on the io dispatcher. Until resolve finishes, popupState
 * stays null, and a null result also means no popup. resolve checks consents first, then the skip
 * flag, then stories, then network benchmarking, and returns on the first match. So a missing
 * consent yields ConsentsRequest even when popups are to be skipped.
 */
package sk.o2.mojeo2.dashboard

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.di.CustomerScope
import sk.o2.base.ext.firstNotNull
import sk.o2.consent.Consent
import sk.o2.consent.ConsentSender
import sk.o2.customer.CustomerDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.lifecycleproperties.AppLifecyclePropertiesHelper
import sk.o2.networkbenchmarker.NetworkBenchmarker
import sk.o2.scoped.BaseScoped
import sk.o2.stories.StoriesChecker

@ContributesIntoSet(CustomerScope::class)
@SingleIn(CustomerScope::class)
@Inject
class InitialPopupResolver(
    dispatcherProvider: DispatcherProvider,
    private val storiesChecker: StoriesChecker,
    private val networkBenchmarker: NetworkBenchmarker,
    private val consentSender: ConsentSender,
    private val customerDao: CustomerDao,
    private val appLifecyclePropertiesHelper: AppLifecyclePropertiesHelper,
) : BaseScoped(dispatcherProvider.io) {

    sealed class Popup {
        data object ConsentsRequest : Popup()
        data object Stories : Popup()
        data object NetworkBenchmarkingRequest : Popup()
    }

    val popupState = MutableStateFlow<Popup?>(null)

    override fun setup() {
        scope.launch {
            popupState.value = resolve()
        }
    }

    private suspend fun resolve(): Popup? {
        if (!isConsented()) {
            return Popup.ConsentsRequest
        }

        val shouldSkipPopups = appLifecyclePropertiesHelper.stateFlow.firstNotNull() as Boolean
        when {
            shouldSkipPopups -> return null
            // Each branch reads its flow only if the earlier branches did not match. For example,
            // when stories are ready, the benchmarker state is never read.
            storiesChecker.observeState().firstNotNull() is StoriesChecker.State.StoriesReady -> return Popup.Stories
            networkBenchmarker.state
                .firstNotNull() == NetworkBenchmarker.State.NOT_REQUESTED -> return Popup.NetworkBenchmarkingRequest
            else -> return null
        }
    }

    private suspend fun isConsented(): Boolean {
        // Wait until the customer is available before checking the consents
        customerDao.customer().firstNotNull()

        val requiredConsents = setOf(
            Consent.Type.TERMS_OF_USE,
            Consent.Type.TECHNICAL_TRACKING
        )
        // Both consent types must be present. Only the first emission of observeConsents is
        // compared, so a consent granted later does not change this run's result.
        return consentSender.observeConsents(requiredConsents).first().containsAll(requiredConsents)
    }
}
