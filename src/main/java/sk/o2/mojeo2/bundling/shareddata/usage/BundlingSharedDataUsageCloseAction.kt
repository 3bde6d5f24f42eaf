/*
 * Closes the usage screen by popping its controller from that controller's own router.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import kotlin.Unit

internal class BundlingSharedDataUsageCloseAction(
    private val viewModel: BundlingSharedDataUsageViewModel
) : () -> Unit {
    override fun invoke() = viewModel.sharedDataUsageController.let { it.router.popController(it) }.let { Unit }
}
