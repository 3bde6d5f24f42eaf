/*
 * Empty Dagger module that Anvil merges into the CustomerScope component.
 */
package sk.o2.mojeo2.dashboard.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.CustomerScope

@Module
@ContributesTo(CustomerScope::class)
class InitialPopupResolverModule
