/*
 * Forwards each non-null link state string to the controller's view model link handler with true,
 * and ignores null.
 */
package sk.o2.mojeo2.dashboard.turboboost

internal class BindStateAction(private val controller: TurboBoostController) : Function1<String?, Unit> {
    override fun invoke(state: String?) {
        state?.let { controller.viewModel.linkHandler.onStateChange(it, true) }
    }
}
