package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.turboboost.SpeedMeterUrlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_ed05700a

// Anvil hint: the contributed class and the scope it is contributed to.
private val speedMeterUrlConfigParseEntryMultiBindingModuleReference:
    KClass<SpeedMeterUrlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_ed05700a> =
    SpeedMeterUrlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_ed05700a::class

/**
 * AppScope agrees with the AppScope in the module's own name. If either changes, keep both the
 * same.
 */
private val speedMeterUrlConfigParseEntryMultiBindingModuleScope:
    KClass<AppScope> = AppScope::class
