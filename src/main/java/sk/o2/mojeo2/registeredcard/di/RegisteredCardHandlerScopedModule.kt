/*
 * Dagger module with no members that Anvil contributes to the SubscriberScope graph as well.
 */
package sk.o2.mojeo2.registeredcard.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class RegisteredCardHandlerScopedModule
