/*
 * Ties ActivityHolderScopedModule to AppScope, so components that merge AppScope include that
 * module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.activityholder.di.ActivityHolderScopedModule
import sk.o2.base.di.AppScope

public val sk_o2_activityholder_di_ActivityHolderScopedModule_reference:
    KClass<ActivityHolderScopedModule> = ActivityHolderScopedModule::class

public val sk_o2_activityholder_di_ActivityHolderScopedModule_scope0: KClass<AppScope> =
    AppScope::class
