/*
 * Logs a clipboard-copy analytics event, then copies the given text through the view model's
 * clipboard helper.
 */
package sk.o2.mojeo2.subscription.ui.detail

internal class ClipboardCopyAction(private val receiver: SubscriptionDetailViewModel) : Function1<String, Unit> {
    override fun invoke(contents: String) {
        receiver.analytics.trackEvent("subscription_clipboard_copy", null)
        receiver.clipboardHelper.copyToClipboard(contents)
    }
}
