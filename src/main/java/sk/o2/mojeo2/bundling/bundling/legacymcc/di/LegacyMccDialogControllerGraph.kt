/*
 * Contributes to the subscriber-scoped Metro graph the accessor LegacyMccDialogController uses for
 * its factory.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface LegacyMccDialogControllerGraph {
    public val legacyMccViewModelFactory: LegacyMccViewModelFactory
}
