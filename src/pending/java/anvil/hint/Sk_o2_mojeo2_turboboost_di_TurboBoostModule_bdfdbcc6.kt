package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.turboboost.di.TurboBoostModule

// Anvil hint: the contributed class and the scope it is contributed to.
private val turboBoostModuleReference: KClass<TurboBoostModule> = TurboBoostModule::class

/**
 * This module's bindings go into the SubscriberScope graph.
 */
private val turboBoostModuleScope: KClass<SubscriberScope> = SubscriberScope::class
