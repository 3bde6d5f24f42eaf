package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.widget.di.AndroidWidgetSyncerModule

public object `Sk_o2_widget_di_AndroidWidgetSyncerModule_55a1dc0aKt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = AndroidWidgetSyncerModule::class
    // Components merged under AppScope receive this module's bindings.
    var scope = AppScope::class
  }
}
