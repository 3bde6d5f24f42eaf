/*
 * Sends analytics events to the Dorsalin SDK, but only while marketing-tracking consent is
 * granted. track puts events in a bounded channel. setup starts one coroutine that follows
 * consent. When consent is on, it configures and enables the SDK and identifies the customer by
 * install id and selected number, then feeds channel events to trackEvent with shared device and
 * app fields added. When consent is withdrawn, tracking is disabled and waiting events are thrown
 * away. No event is sent until setup has run.
 */
package sk.o2.analytics.dorsalin.tracker

import android.os.Build
import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.consent.BypassableConsentVerifier
import sk.o2.consent.Consent
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.install.InstallIdProvider
import sk.o2.notifications.NotificationConfig
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberDao

/**
 * One instance per app scope, added to the injected set of Analytics.Tracker bindings.
 */
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class, binding = binding<Analytics.Tracker>())
@Inject
class DorsalinAnalyticsTracker(
    dispatchers: DispatcherProvider,
    private val dorsalin: Dorsalin,
    private val notificationConfig: NotificationConfig,
    private val subscriberDao: SubscriberDao,
    private val installIdProvider: InstallIdProvider,
    private val consentVerifier: BypassableConsentVerifier,
    private val environmentConfig: EnvironmentConfig,
) : BaseScoped(dispatchers.io), Analytics.Tracker {
    /**
     * These values and the device name are attached to every sent event.
     */
    private val projectName = environmentConfig.project.toString()
    private val applicationId = environmentConfig.applicationId
    private val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
    /**
     * Any ordinal other than 0 or 1 throws here, so an unsupported project fails when the tracker
     * is constructed.
     */
    private val customerIdKey = environmentConfig.project.let { project ->
        // Projects in declaration order: MOJE_O2 first, then the one keyed by phone id.
        when (project.ordinal) {
            0 -> "registered"
            1 -> "phone_id"
            else -> error("Unsupported project $project")
        }
    }
    /**
     * Holds at most 20 unsent events, and a full buffer discards the newly offered event. For
     * example, a 21st event sent while 20 are still waiting is lost.
     */
    private val eventChannel = Channel<Event>(20, BufferOverflow.DROP_LATEST)

    override fun track(event: String, params: Analytics.Params?) {
        // trySend never suspends, and its result is ignored, so dropped events go unnoticed.
        eventChannel.trySend(Event(event, params))
    }

    /**
     * Events must be given params from here, because the sending loop accepts only DorsalinParams
     * or null.
     */
    override fun createParams(): Analytics.Params = DorsalinParams()

    override fun setup() {
        // The scope comes from BaseScoped, which is built with the io dispatcher.
        scope.launch {
            // Every consent change cancels the previous block, and with it the nested subscriber
            // collection and the event loop.
            consentVerifier.verify(Consent.Type.MARKETING_TRACKING).collectLatest { enabled ->
                if (enabled) {
                    // The SDK is configured only while it reports uninitialized, so a later
                    // consent grant reuses the existing configuration.
                    if (!dorsalin.isInitialized()) {
                        dorsalin.configure(
                            DorsalinConfiguration().apply {
                                projectToken = environmentConfig.projectToken
                                authorization = environmentConfig.authorization
                                baseURL = "https://analytics-api.example"
                                httpLoggingLevel = DorsalinConfiguration.HttpLoggingLevel.NONE
                                maxTries = 10
                                sessionTimeout = 20.0
                                automaticSessionTracking = false
                                automaticPushNotification = true
                                pushAccentColor = notificationConfig.channelImportance
                                pushIcon = notificationConfig.icon
                                pushChannelName = notificationConfig.channelName
                                pushChannelDescription = notificationConfig.channelDescription
                                pushChannelId = notificationConfig.channelId
                                pushNotificationImportance = 4
                                tokenTrackFrequency = DorsalinConfiguration.TokenFrequency.EVERY_LAUNCH
                            },
                        )
                    }

                    // Checked again so tracking is enabled only when the SDK reports itself
                    // initialized.
                    if (dorsalin.isInitialized()) {
                        dorsalin.setTrackingEnabled(true)
                    }

                    val installId = installIdProvider.installId

                    // A repeated identical number does not cause another identification. A new
                    // number cancels the running event loop, identifies again and then restarts
                    // the loop.
                    subscriberDao.observeSelected()
                        .map { it?.msisdn }
                        .distinctUntilChanged()
                        .collectLatest { msisdn ->
                            val phoneId = msisdn?.let { "0${it.value}" }

                            // Identification always sends the install id, and sends the
                            // project-specific key only when a number is known. It sends no
                            // properties.
                            PropertiesList(hashMapOf<String, Any?>()).let { properties ->
                                CustomerIds()
                                    .withId("install_id", installId)
                                    .apply {
                                        if (phoneId != null) {
                                            withId(customerIdKey, phoneId)
                                        }
                                    }
                                    .let { ids ->
                                        dorsalin.identifyCustomer(
                                            customerIds = ids,
                                            properties = properties,
                                        )
                                    }
                            }

                            // Suspends waiting for events until the block is cancelled. Events
                            // still in the buffer stay there for the next loop.
                            for (event in eventChannel) {
                                (
                                    when (val eventParams = event.params) {
                                        // Any params object that is neither null nor a
                                        // DorsalinParams makes this collector throw.
                                        null -> hashMapOf<String, Any>()
                                        is DorsalinParams -> eventParams.params
                                        else -> throw IllegalStateException("Should not happen")
                                    }
                                    ).apply {
                                    // The shared fields overwrite caller keys with the same names,
                                    // in the caller's own map. phone_id is empty when no
                                    // subscriber is selected. A number value "123" becomes "0123".
                                    put("phone_id", phoneId.orEmpty())
                                    put("install_id", installId)
                                    put("os", "Android")
                                    put("name", projectName)
                                    put("app_id", applicationId)
                                    put("device", deviceName)
                                }
                                    .let { params ->
                                        dorsalin.trackEvent(
                                            properties = PropertiesList(params),
                                            eventType = event.name,
                                        )
                                    }
                            }
                        }
                } else {
                    if (dorsalin.isInitialized()) {
                        dorsalin.setTrackingEnabled(false)
                    }
                    // Keeps discarding queued and newly tracked events until the next consent
                    // emission cancels this block.
                    eventChannel.drain()
                }
            }
        }
    }
}
