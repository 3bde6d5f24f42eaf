package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.dashboard.turboboost.di.TurboBoostControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val turboBoostControllerComponentReference: KClass<TurboBoostControllerComponent> =
  TurboBoostControllerComponent::class

/**
 * Here the component itself, not a ParentComponent, is contributed under SubscriberScope.
 */
private val turboBoostControllerComponentScope: KClass<SubscriberScope> =
  SubscriberScope::class
