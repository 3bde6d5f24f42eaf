/*
 * Empty Dagger module that Anvil contributes to the AppScope component; it declares no bindings.
 */
package sk.o2.mojeo2.subscription.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class SubscriptionAppModule
