/*
 * Empty Dagger module that Anvil contributes to the subscriber scope; no bindings appear in its
 * body.
 */
package sk.o2.mojeo2.nbo.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class NboResponderScopedModule
