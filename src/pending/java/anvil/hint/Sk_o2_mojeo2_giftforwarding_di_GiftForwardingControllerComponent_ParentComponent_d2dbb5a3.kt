package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.giftforwarding.di.GiftForwardingControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val giftForwardingControllerComponentParentComponentReference:
    KClass<GiftForwardingControllerComponent.ParentComponent> =
    GiftForwardingControllerComponent.ParentComponent::class

/**
 * The scope must match the component that merges it, or this parent is left out of that graph.
 */
private val giftForwardingControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
