package sk.o2.mojeo2.turboboost.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Contributed to SubscriberScope alongside TurboBoostModule; its class body declares no members.
 */
@ContributesTo(SubscriberScope::class)
@Module
class TurboBoosterScopedModule
