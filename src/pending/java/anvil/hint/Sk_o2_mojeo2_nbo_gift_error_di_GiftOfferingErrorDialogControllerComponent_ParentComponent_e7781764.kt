package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.gift.error.di.GiftOfferingErrorDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val giftOfferingErrorDialogControllerComponentParentComponentReference:
    KClass<GiftOfferingErrorDialogControllerComponent.ParentComponent> =
    GiftOfferingErrorDialogControllerComponent.ParentComponent::class

/**
 * This error dialog parent is merged alongside the other gift dialogs under SubscriberScope.
 */
private val giftOfferingErrorDialogControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
