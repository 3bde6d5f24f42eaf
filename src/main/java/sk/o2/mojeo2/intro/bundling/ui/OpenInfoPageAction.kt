/*
 * Opens a fixed info page in a custom tab through the view model's intent helper.
 */
package sk.o2.mojeo2.intro.bundling.ui

class OpenInfoPageAction(private val viewModel: IntroBundlingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.intentHelper.openCustomTab(
            "https://www.carrier.example/spolu",
            true
        )
    }
}
