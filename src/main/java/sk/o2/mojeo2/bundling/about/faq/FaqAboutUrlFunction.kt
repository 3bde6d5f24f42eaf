/*
 * Opens the about-bundling URL from the view model state when invoked, reading it at click time
 * and doing nothing while it is null.
 */
package sk.o2.mojeo2.bundling.about.faq

import sk.o2.intent.openUrl

internal class FaqAboutUrlFunction(val viewModel: BundlingFaqViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            state.value.aboutBundlingUrl?.let {
                intentHelper.openUrl(it)
            }
        }
    }
}
