/*
 * Contributes an accessor for the error dialog's view model factory to the SubscriberScope
 * dependency graph.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface GiftForwardingErrorDialogControllerGraph {
    public val giftForwardingErrorViewModelFactory: GiftForwardingErrorViewModelFactory
}
