/*
 * Opens a banner's URL in a custom tab through the view model's intent helper, passing true as the
 * second argument, after casting the receiver to IntroDashboardViewModel.
 */
package sk.o2.mojeo2.intro.dashboard.ui


internal class IntroDashboardSearchFunction(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        (this.receiver as IntroDashboardViewModel).intentHelper.openCustomTab(value, true)
    }
}
