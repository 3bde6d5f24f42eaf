package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.config.di.ConfigApiModule

public object `Sk_o2_config_di_ConfigApiModule_78afbd76Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = ConfigApiModule::class
    // Anvil merges the module into components whose scope matches this class.
    var scope = AppScope::class
  }
}
