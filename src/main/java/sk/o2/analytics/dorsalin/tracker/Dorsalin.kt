package sk.o2.analytics.dorsalin.tracker

import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList

/**
 * Wraps the Dorsalin SDK calls so a no-op implementation such as DisabledDorsalin can be
 * substituted.
 */
interface Dorsalin {
    fun setTrackingEnabled(enabled: Boolean)
    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList)
    fun isInitialized(): Boolean
    fun configure(configuration: DorsalinConfiguration)
    fun trackEvent(properties: PropertiesList, eventType: String)
}
