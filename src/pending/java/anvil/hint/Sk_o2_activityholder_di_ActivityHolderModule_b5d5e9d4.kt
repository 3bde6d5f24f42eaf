/*
 * Ties ActivityHolderModule to AppScope, so components that merge AppScope include it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.activityholder.di.ActivityHolderModule
import sk.o2.base.di.AppScope

public val sk_o2_activityholder_di_ActivityHolderModule_reference: KClass<ActivityHolderModule> =
    ActivityHolderModule::class

public val sk_o2_activityholder_di_ActivityHolderModule_scope0: KClass<AppScope> = AppScope::class
