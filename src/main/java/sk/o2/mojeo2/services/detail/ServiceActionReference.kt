package sk.o2.mojeo2.services.detail


/**
 * Chooses the action by the type of item.button at tap time. It does nothing while the item is
 * null or the button matches no branch.
 */
internal class ServiceActionReference(
    private val receiver: ServiceDetailViewModel
): () -> Unit {
    override fun invoke() {
        // What the button does depends on the item's action state; the view model decides.
        receiver.actionClick()
    }
}
