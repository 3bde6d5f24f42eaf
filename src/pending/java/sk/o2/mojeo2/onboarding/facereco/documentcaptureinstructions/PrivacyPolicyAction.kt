/*
 * Function object that opens the privacy-policy URL read from the view model's current state at
 * click time, doing nothing when that URL is null.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

import sk.o2.intent.openUrl

class PrivacyPolicyAction(private val receiver: DocumentCaptureInstructionsViewModel) : () -> Unit {
    override operator fun invoke() {
        receiver.state.value.privacyPolicyUrl?.let { url ->
            receiver.intentHelper.openUrl(url)
        }
    }
}
