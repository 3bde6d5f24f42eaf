package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.widget.di.AndroidWidgetUpdaterModule

public object `Sk_o2_widget_di_AndroidWidgetUpdaterModule_ea5b3725Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = AndroidWidgetUpdaterModule::class
    // Scope match decides which components receive this updater module.
    var scope = AppScope::class
  }
}
