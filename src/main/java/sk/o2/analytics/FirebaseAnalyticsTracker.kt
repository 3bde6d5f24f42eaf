/*
 * Sends analytics events to Firebase only while analytics-tracking consent is granted, and reports
 * the selected subscriber as the Firebase subscriber identity. setup() must be called first: until
 * the consent flow emits true, enabled stays false and track drops every event. Params must come
 * from createParams, whose Bundle wrapper track unwraps. Consent, subscriber selection and
 * foreground state are chained with flatMapLatest, so each newer upstream value cancels the older
 * inner flow.
 */
package sk.o2.analytics

import android.os.Bundle
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.ext.doOnNext
import sk.o2.consent.BypassableConsentVerifier
import sk.o2.consent.Consent
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberDao
import sk.o2.sync.AppVisibilityManager
import timber.log.Timber

@ContributesIntoSet(AppScope::class)
@Inject
class FirebaseAnalyticsTracker(
    dispatcherProvider: DispatcherProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val subscriberDao: SubscriberDao,
    private val appVisibilityManager: AppVisibilityManager,
    private val consentVerifier: BypassableConsentVerifier,
) : BaseScoped(dispatcherProvider.io), Analytics.Tracker {

    /**
     * Written by the collector on the io scope and read by track from whatever thread calls it, so
     * the write must be visible across threads.
     */
    @Volatile
    private var enabled = false

    override fun track(event: String, params: Analytics.Params?) {
        if (!enabled) return
        firebaseAnalytics.logEvent(
            event,
            params?.let {
                // Any Params not made by createParams throws IllegalStateException here, because
                // only BundleParams carries a Bundle.
                check(it is BundleParams) { "Should not happen" }
                it.bundle
            },
        )
    }

    override fun setup() {
        scope.launch {
            consentVerifier.verify(Consent.Type.ANALYTICS_TRACKING)
                .doOnNext { enabled = it }
                .flatMapLatest { enabled ->
                    if (!enabled) return@flatMapLatest emptyFlow()
                    // distinctUntilChanged suppresses repeats of the same id, but the foreground
                    // flow still re-emits the id each time the app returns to the foreground.
                    subscriberDao.observeSelected()
                        .map { it?.id }
                        .distinctUntilChanged()
                        .flatMapLatest { id ->
                            // The subscriber is only reported while the app is in the foreground
                            appVisibilityManager.getForegroundState()
                                .flatMapLatest { foreground ->
                                    if (!foreground) return@flatMapLatest emptyFlow()
                                    else flowOf(id)
                                }
                        }
                }
                .collect { id ->
                    if (!enabled || id == null) return@collect
                    val (prefix, suffix) = id.split()
                    // Prefix and suffix swap places around '#', so a split of ("ab", "cd") gives
                    // "CD#ab".
                    val escapedId = "${suffix.uppercase()}#$prefix"
                    if (enabled) firebaseAnalytics.setSubscriber(escapedId)
                }
        }
        // Marketing consent is only logged and never changes enabled.
        scope.launch {
            consentVerifier.verify(Consent.Type.MARKETING_TRACKING)
                .doOnNext { enabled ->
                    Timber.w("Marketing tracking enabled: $enabled")
                }
                .collect()
        }
    }

    override fun createParams(): Analytics.Params = BundleParams()

    class BundleParams() : Analytics.Params {
        val bundle = Bundle()

        override fun putDouble(name: String, value: Double) {
            bundle.putDouble(name, value)
        }

        override fun putString(name: String, value: String) {
            bundle.putString(name, value)
        }

        @Suppress("UNCHECKED_CAST")
        override fun putList(list: List<Map<String, Any?>>) {
            // Each map becomes its own Bundle, and the whole list goes under the single key
            // "items".
            bundle.putParcelableArray(
                "items",
                list
                    .map { itemProps ->
                        Bundle()
                            .apply {
                                // Values that are not Serializable, including null, are skipped
                                // without any error.
                                itemProps.forEach { (name, value) ->
                                    if (value is Serializable) {
                                        putSerializable(name, value)
                                    }
                                }
                            }
                    }
                    .toTypedArray()
            )
        }
    }
}
