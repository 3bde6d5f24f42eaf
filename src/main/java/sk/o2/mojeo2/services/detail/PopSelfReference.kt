/*
 * Callback that asks the detail controller to pop this screen.
 */
package sk.o2.mojeo2.services.detail

internal class PopSelfReference(
    private val receiver: ServiceDetailViewModel
): () -> Unit {
    override fun invoke() {
        receiver.detailController.popSelf()
    }
}
