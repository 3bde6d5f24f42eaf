/*
 * Abstraction over Firebase Analytics for the subscriber property, consent, event logging and
 * collection toggling.
 */
package sk.o2.analytics

import android.os.Bundle

interface FirebaseAnalytics {
    fun setSubscriber(value: String?)
    fun setAllConsent(value: Boolean)
    fun setAnalyticsConsent(value: Boolean)
    fun logEvent(event: String, params: Bundle?)
    fun setCollectionEnabled(value: Boolean)
}
