// Stand-in for the Dorsalin customer-engagement SDK (vendor SDK, not served by any registry): the
// calls the app makes. No engagement service stands behind it: the SDK keeps its configuration, the
// identified customer, the tracked events and the push token in memory and sends them nowhere. Pushes it recognises
// (data "source" = "dorsalin") are shown as a plain notification on the configured channel when
// automatic push notifications are on.
package com.dorsalin.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList

object Dorsalin {
    @Volatile
    var isInitialized: Boolean = false
        private set

    @Volatile
    var isAutomaticSessionTracking: Boolean = false

    @Volatile
    private var configuration: DorsalinConfiguration? = null

    @Synchronized
    fun init(context: Context, configuration: DorsalinConfiguration) {
        if (isInitialized) return
        this.configuration = configuration
        isAutomaticSessionTracking = configuration.automaticSessionTracking
        isInitialized = true
    }

    /** A tracked event: its type and properties, as the SDK would send them. */
    class TrackedEvent(val eventType: String?, val properties: Map<String, Any?>)

    /** The identified customer's ids, null until one is identified. */
    @Volatile
    var customerIds: Map<String, String?>? = null
        private set

    /** The events tracked since the process started, oldest first. */
    val trackedEvents: MutableList<TrackedEvent> = java.util.Collections.synchronizedList(mutableListOf())

    @Volatile
    var pushToken: String? = null
        private set

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList?) {
        // No engagement service: the customer is kept, not sent.
        this.customerIds = HashMap(customerIds.externalIds)
    }

    fun trackEvent(properties: PropertiesList? = null, timestamp: Double? = null, eventType: String?) {
        // No engagement service: the event is kept, not sent.
        trackedEvents.add(TrackedEvent(eventType, HashMap(properties?.properties.orEmpty())))
    }

    fun trackPushToken(token: String) {
        // No engagement service: the token is kept, not registered.
        pushToken = token
    }

    fun isDorsalinPushNotification(messageData: Map<String, String>?): Boolean =
        messageData?.get("source") == "dorsalin"

    /** Shows the push as a notification; false when it isn't a Dorsalin push. */
    fun handleRemoteMessage(
        applicationContext: Context,
        messageData: Map<String, String>?,
        manager: NotificationManager,
        showNotification: Boolean = true,
    ): Boolean {
        if (messageData == null || !isDorsalinPushNotification(messageData)) return false
        val config = configuration ?: return true
        if (!showNotification || !config.automaticPushNotification) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(config.pushChannelId, config.pushChannelName, config.pushNotificationImportance).apply {
                    description = config.pushChannelDescription
                },
            )
        }
        val notification = NotificationCompat.Builder(applicationContext, config.pushChannelId)
            .setSmallIcon(config.pushIcon ?: applicationContext.applicationInfo.icon)
            .setContentTitle(messageData["title"])
            .setContentText(messageData["message"])
            .setAutoCancel(true)
            .apply { config.pushAccentColor?.let { setColor(it) } }
            .build()
        manager.notify(messageData.hashCode(), notification)
        return true
    }
}
