package sk.o2.mojeo2.turboboost.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Contributed to SubscriberScope, so it joins the subscriber-level component.
 */
@ContributesTo(SubscriberScope::class)
@Module
class TurboBoostModule
