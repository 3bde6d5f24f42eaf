/*
 * Back action that closes the view model's controller.
 */
package sk.o2.mojeo2.nbo.detail

internal class NboCloseAction(val receiver: NboDetailViewModel) : () -> Unit {
    override fun invoke() = receiver.controller.close()
}
