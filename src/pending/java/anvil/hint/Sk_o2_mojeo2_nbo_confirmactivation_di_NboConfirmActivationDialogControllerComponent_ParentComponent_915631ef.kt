package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.confirmactivation.di.NboConfirmActivationDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val nboConfirmActivationDialogControllerComponentParentComponentReference:
    KClass<NboConfirmActivationDialogControllerComponent.ParentComponent> =
    NboConfirmActivationDialogControllerComponent.ParentComponent::class

/**
 * SubscriberScope: this parent goes into the subscriber-level graph, not the app-wide one under
 * AppScope.
 */
private val nboConfirmActivationDialogControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
