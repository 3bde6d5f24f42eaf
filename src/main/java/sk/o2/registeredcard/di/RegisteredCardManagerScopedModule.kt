/*
 * Contributes a second empty Dagger module to the subscriber-scoped component through Anvil.
 */
package sk.o2.registeredcard.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class RegisteredCardManagerScopedModule
