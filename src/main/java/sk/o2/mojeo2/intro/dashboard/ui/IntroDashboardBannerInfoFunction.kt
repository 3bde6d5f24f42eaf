/*
 * Turns a tap on an info banner into a cancelable dialog that shows the banner's title and text.
 * The dialog is shown on the router of the view model controller's parent controller.
 */
package sk.o2.mojeo2.intro.dashboard.ui


import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.intro.dashboard.data.IntroData

internal class IntroDashboardBannerInfoFunction(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (IntroData.Banner) -> Unit {
    override fun invoke(banner: IntroData.Banner) {
        // The receiver must be an IntroDashboardViewModel; any other value, null included, makes
        // this cast throw.
        val introDashboardViewModel = this.receiver as IntroDashboardViewModel
        val controller = introDashboardViewModel.controller
        val title = banner.title
        val text = banner.text

        // If the controller has no parent controller or that parent has no router, the safe calls
        // end the chain and the tap does nothing; otherwise the dialog is requested under one
        // fixed tag.
        controller.parentController?.router
            ?.showIfAbsent("info_banner_dialog") {
                // The dialog has no secondary button and no target, is not styled as an error, and
                // can be cancelled.
                SimpleDialogController<Nothing>(title = title, message = text, secondaryButton = null, error = false, cancelable = true, target = null)
            }
    }
}
