package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.businessmessages.list.di.BusinessMessagesControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val businessMessagesControllerComponentParentComponentReference: KClass<BusinessMessagesControllerComponent.ParentComponent> =
  BusinessMessagesControllerComponent.ParentComponent::class

/**
 * SubscriberScope, not AppScope. Changing it moves this parent into whichever component merges the
 * new scope.
 */
private val businessMessagesControllerComponentParentComponentScope: KClass<SubscriberScope> =
  SubscriberScope::class
