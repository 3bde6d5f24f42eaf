/*
 * Dagger module contributed by Anvil to SubscriberScope; it declares no members.
 */
package sk.o2.mojeo2.bundling2.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
@Module
class Bundling2ConsentAndApprovalsSaverScopedModule
