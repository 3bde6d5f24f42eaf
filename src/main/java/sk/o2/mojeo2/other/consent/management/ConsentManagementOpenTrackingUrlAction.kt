/*
 * When the link is tapped, opens the view model's current tracking URL in a custom tab, and does
 * nothing while that URL is null.
 */
package sk.o2.mojeo2.other.consent.management

import sk.o2.consent.ui.ConsentManagementViewModel

internal class ConsentManagementOpenTrackingUrlAction(private val viewModel: ConsentManagementViewModel) : () -> Unit {
    override fun invoke() {
        val trackingUrl = viewModel.state.value.trackingUrl
        if (trackingUrl != null) {
            viewModel.controllerIntentHelper.openCustomTab(trackingUrl.value, true)
        }
    }
}
