package sk.o2.mojeo2.subscription.ui.detail

internal class OpenPartnerUrl(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        // No-op when the wrapper or its activationUrl is null.
        receiver.mutableState.value.subscriptionWrapper?.activationUrl?.let {
            receiver.intentHelper.openUrl(it.value, true)
        }
    }
}
