/*
 * Supplies the dialogs for the subscription detail screen as deferred factories. The dialog object
 * is only built when a provider is invoked. The error provider picks the dialog by exception type,
 * and the set-top-box provider builds its dialog controller from a subscription id.
 */
package sk.o2.mojeo2.subscription.ui.detail

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.ui.createWithIcon
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionNotActivatedException
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededDialogController

class ErrorDialogProvider(
    private val throwable: Throwable,
) : () -> Any {
    override fun invoke(): Any =
        if (throwable is SubscriptionNotActivatedException) {
            createWithIcon(title = 2131888880, message = 2131888879)
        } else {
            createFromThrowable(throwable = throwable, target = null)
        }
}

class StbDialogProvider(
    private val subscriptionId: SubscriptionId,
) : () -> Any {
    override fun invoke(): Any {
        val bundle = Bundle()
        // The id reaches the dialog controller only through this argument bundle, under this key.
        bundle.putId("key.subscription_id", subscriptionId)
        return StbNeededDialogController(bundle)
    }
}
