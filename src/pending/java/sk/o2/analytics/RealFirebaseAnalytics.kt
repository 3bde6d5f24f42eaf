package sk.o2.analytics

import android.os.Bundle

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app interface is fully qualified because the imported SDK class has the same simple name.
 */
class RealFirebaseAnalytics(private val firebaseAnalytics: FirebaseAnalytics) : sk.o2.analytics.FirebaseAnalytics {

    override fun setSubscriber(value: String?) {
        // A null value is passed through unchanged.
        firebaseAnalytics.a.m(null, "subscriber", value, false)
    }

    /**
     * Puts the same status into three builder fields.
     */
    override fun setAllConsent(value: Boolean) {
        val status = if (value) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val builder = ConsentBuilder()
        builder.a = status
        builder.c = status
        builder.d = status
        val consent = builder.a()
        firebaseAnalytics.b(consent)
    }

    /**
     * Sets only one builder field. The other fields keep the ConsentBuilder defaults.
     */
    override fun setAnalyticsConsent(value: Boolean) {
        val status = if (value) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val builder = ConsentBuilder()
        builder.b = status
        val consent = builder.a()
        firebaseAnalytics.b(consent)
    }

    override fun logEvent(event: String, params: Bundle?) {
        firebaseAnalytics.a.i(null, event, params, false)
    }

    override fun setCollectionEnabled(value: Boolean) {
        firebaseAnalytics.a.r(value)
    }
}
