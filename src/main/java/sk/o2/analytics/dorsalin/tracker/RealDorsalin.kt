/*
 * Forwards each call of the Dorsalin interface straight to the SDK's static singleton, keeping
 * only the Context that init needs; configure must run before the SDK reports itself initialized.
 */
package sk.o2.analytics.dorsalin.tracker

import android.content.Context
import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList

class RealDorsalin(private val context: Context) : Dorsalin {
    override fun isInitialized(): Boolean {
        return com.dorsalin.sdk.Dorsalin.isInitialized
    }

    override fun configure(configuration: DorsalinConfiguration) {
        com.dorsalin.sdk.Dorsalin.init(context, configuration)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        // The flag drives only automatic session tracking; this class does not block trackEvent or
        // identifyCustomer when it is false.
        com.dorsalin.sdk.Dorsalin.isAutomaticSessionTracking = enabled
    }

    override fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        com.dorsalin.sdk.Dorsalin.identifyCustomer(customerIds, properties)
    }

    override fun trackEvent(properties: PropertiesList, eventType: String) {
        // Timestamp is left at the SDK's default
        com.dorsalin.sdk.Dorsalin.trackEvent(properties = properties, eventType = eventType)
    }
}
