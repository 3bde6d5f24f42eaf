package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.permissions.denied.di.PermissionDeniedDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val permissionDeniedDialogControllerComponentParentComponentReference:
    KClass<PermissionDeniedDialogControllerComponent.ParentComponent> =
  PermissionDeniedDialogControllerComponent.ParentComponent::class

/**
 * Unlike the gift and nbo dialog parents, this one uses AppScope and sits in the app-wide graph.
 */
private val permissionDeniedDialogControllerComponentParentComponentScope: KClass<AppScope> =
  AppScope::class
