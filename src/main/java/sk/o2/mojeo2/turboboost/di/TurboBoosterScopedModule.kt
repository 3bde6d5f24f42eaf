package sk.o2.mojeo2.turboboost.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.turboboost.TurboBooster
import sk.o2.scoped.Scoped

/**
 * Contributed to SubscriberScope alongside TurboBoostModule: the subscriber graph sets the booster up.
 */
@BindingContainer
@ContributesTo(SubscriberScope::class)
object TurboBoosterScopedModule {
    @Provides
    @IntoSet
    fun turboBoosterScoped(turboBooster: TurboBooster): Scoped = turboBooster as Scoped
}
