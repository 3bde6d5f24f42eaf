package sk.o2.analytics.dorsalin.tracker

import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList

/**
 * No-op Dorsalin: identification and events are dropped, and setTrackingEnabled has no effect.
 */
class DisabledDorsalin : Dorsalin {

    /**
     * Stays false until configure returns, so isInitialized reports false during the 500 ms wait.
     */
    private var initialized: Boolean = false

    override fun setTrackingEnabled(enabled: Boolean) { /* Do nothing */ }

    override fun identifyCustomer(ids: CustomerIds, properties: PropertiesList) { /* Do nothing */ }

    override fun isInitialized() = initialized

    override fun configure(configuration: DorsalinConfiguration) {
        // Blocks briefly before reporting as initialized
        Thread.sleep(500)
        initialized = true
    }

    override fun trackEvent(properties: PropertiesList, eventName: String) { /* Do nothing */ }
}
