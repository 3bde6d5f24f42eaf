/*
 * Collects each new list of dashboard items, logs an analytics event for each promotional item
 * kind it contains, then stores the list in the view model state. The invoice items are found by
 * equality and business contacts by type check.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector

private class DashboardItemsCollector(private val vm: DashboardViewModel) : FlowCollector<List<Item>> {
    override suspend fun emit(value: List<Item>) {
        val analytics = vm.analytics.analytics
        if (DigitalInvoiceItem in value) {
            analytics.trackEvent("digital_einvoice") { putString("o2_action", "einvoice_activation_presented") }
        }

        if (DigitalInvoiceVerificationItem in value) {
            analytics.trackEvent("digital_einvoice") { putString("o2_action", "einvoice_verification_presented") }
        }

        if (value.any { it is BusinessContactItem }) {
            analytics.trackEvent("business_contact") { putString("o2_action", "business_contact_displayed") }
        }

        // State is updated only after tracking, so a list with all three kinds logs three events
        // before one state update.
        vm.updateState { withItems(value) }
    }
}
