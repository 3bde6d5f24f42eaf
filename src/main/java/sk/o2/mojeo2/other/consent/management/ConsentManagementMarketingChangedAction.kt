/*
 * Turns a toggle on the marketing card into a marketing-tracking consent change on the view model,
 * passing the checked value and the second argument through unchanged.
 */
package sk.o2.mojeo2.other.consent.management

import sk.o2.consent.Consent
import sk.o2.consent.ui.ConsentManagementViewModel

internal class ConsentManagementMarketingChangedAction(private val viewModel: ConsentManagementViewModel) : (Boolean, String) -> Unit {
    override fun invoke(checked: Boolean, url: String) {
        viewModel.sendConsentChange(
            type = Consent.Type.MARKETING_TRACKING,
            given = checked,
            url
        )
    }
}
