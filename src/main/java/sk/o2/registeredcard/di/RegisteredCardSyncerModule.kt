/*
 * Empty SubscriberScope module; the class declares no provider methods.
 */
package sk.o2.registeredcard.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class RegisteredCardSyncerModule
