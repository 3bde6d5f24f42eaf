/*
 * Empty Dagger module contributed to SubscriberScope.
 */
package sk.o2.mojeo2.devicebudget.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class DeviceBudgetSyncerScopedModule
