package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.turboboost.di.TurboBoosterScopedModule

// Anvil hint: the contributed class and the scope it is contributed to.
private val turboBoosterScopedModuleReference: KClass<TurboBoosterScopedModule> =
    TurboBoosterScopedModule::class

/**
 * Same SubscriberScope as TurboBoostModule, so both modules share one graph.
 */
private val turboBoosterScopedModuleScope: KClass<SubscriberScope> = SubscriberScope::class
