/*
 * Empty Dagger module that Anvil contributes into SubscriberScope; it declares no bindings.
 */
package sk.o2.mojeo2.bundling.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class BundlingManagerScopedModule
