/*
 * Contributes this empty Dagger module to the SubscriberScope graph through Anvil, and it includes
 * no other modules.
 */
package sk.o2.mojeo2.tariffchange.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module(includes = [])
class TariffChangeCancelerScopedModule
