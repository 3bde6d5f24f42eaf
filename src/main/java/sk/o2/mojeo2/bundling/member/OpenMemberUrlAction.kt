/*
 * Opens the state's FAQ URL through the controller's intent helper, or does nothing when faqUrl is
 * null.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.intent.openUrl

internal class OpenMemberUrlAction(private val model: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        val url = model.state.value.faqUrl ?: return
        model.controllerIntentHelper.openUrl(url)
    }
}
