/*
 * Opens the privacy policy URL from the current state through the model's intent helper, and does
 * nothing while the URL is null.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import sk.o2.intent.openUrl
import sk.o2.url.Url

internal class PrivacyPolicyAction(model: DocumentTypeSelectionViewModel) : () -> Unit {
    private val model = model
    override fun invoke() {
        val url: Url? = model.state.value.privacyPolicyUrl
        if (url != null) {
            model.intentHelper.openUrl(url)
        }
    }
}
