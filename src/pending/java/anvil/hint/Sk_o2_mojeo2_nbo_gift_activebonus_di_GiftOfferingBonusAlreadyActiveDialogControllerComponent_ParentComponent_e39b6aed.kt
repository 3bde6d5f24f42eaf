package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.gift.activebonus.di.GiftOfferingBonusAlreadyActiveDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val giftOfferingBonusAlreadyActiveDialogControllerComponentParentComponentReference:
    KClass<GiftOfferingBonusAlreadyActiveDialogControllerComponent.ParentComponent> =
    GiftOfferingBonusAlreadyActiveDialogControllerComponent.ParentComponent::class

/**
 * SubscriberScope, shared with the other gift dialog parents, so all of them merge into the same
 * graph.
 */
private val giftOfferingBonusAlreadyActiveDialogControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
