package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.AppScope
import sk.o2.permissions.di.PermissionStoreModule

// Anvil hint: the contributed class and the scope it is contributed to.
private val permissionStoreModuleReference: KClass<PermissionStoreModule> =
  PermissionStoreModule::class

/**
 * AppScope: the permission store module joins the app-wide graph.
 */
private val permissionStoreModuleScope: KClass<AppScope> =
  AppScope::class
