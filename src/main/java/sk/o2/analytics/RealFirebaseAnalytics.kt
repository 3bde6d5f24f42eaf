/*
 * Passes the app's FirebaseAnalytics interface through to the Firebase SDK instance, mapping each
 * boolean to a granted or denied consent status.
 */
package sk.o2.analytics

import android.os.Bundle

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The supertype is fully qualified because the imported FirebaseAnalytics name refers to the SDK
 * class.
 */
class RealFirebaseAnalytics(private val firebaseAnalytics: FirebaseAnalytics) : sk.o2.analytics.FirebaseAnalytics {

    override fun setSubscriber(value: String?) {
        // A null value is passed straight to setUserProperty, which the SDK treats as removing the
        // property.
        firebaseAnalytics.setUserProperty("subscriber", value)
    }

    override fun setAllConsent(value: Boolean) {
        val status = if (value) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        // Only the three ad-related consent types are set here, all to the same status. Analytics
        // storage is handled separately by setAnalyticsConsent.
        val builder = ConsentBuilder()
        builder.adStorage = status
        builder.adUserData = status
        builder.adPersonalization = status
        val consent = builder.asMap()
        firebaseAnalytics.setConsent(consent)
    }

    override fun setAnalyticsConsent(value: Boolean) {
        val status = if (value) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val builder = ConsentBuilder()
        builder.analyticsStorage = status
        val consent = builder.asMap()
        firebaseAnalytics.setConsent(consent)
    }

    override fun logEvent(event: String, params: Bundle?) {
        firebaseAnalytics.logEvent(event, params)
    }

    override fun setCollectionEnabled(value: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(value)
    }
}
