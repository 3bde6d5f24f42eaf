/*
 * FirebaseAnalytics implementation in which every method does nothing, so callers can use it
 * without sending or changing anything.
 */
package sk.o2.analytics

import android.os.Bundle

class DisabledFirebaseAnalytics : FirebaseAnalytics {
    override fun setSubscriber(value: String?) {
    }

    override fun setAllConsent(value: Boolean) {
    }

    override fun setAnalyticsConsent(value: Boolean) {
    }

    override fun logEvent(event: String, params: Bundle?) {
    }

    override fun setCollectionEnabled(value: Boolean) {
    }
}
