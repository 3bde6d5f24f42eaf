/*
 * Closes the FAQ screen by popping the view model's controller from that controller's own router.
 */
package sk.o2.mojeo2.bundling.about.faq

internal class FaqDismissFunction(val viewModel: BundlingFaqViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel.controller) {
            router.popController(this)
        }
    }
}
