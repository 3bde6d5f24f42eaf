/*
 * Forwards each tapped link URL to the intent helper's openCustomTab, always passing true as the
 * second argument.
 */
package sk.o2.mojeo2.bundling.about.faq

internal class FaqLinkFunction(
    val viewModel: BundlingFaqViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        with(viewModel) {
            intentHelper.openCustomTab(p1, true)
        }
    }
}
