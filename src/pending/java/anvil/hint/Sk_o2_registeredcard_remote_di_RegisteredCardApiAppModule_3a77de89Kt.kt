package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.registeredcard.remote.di.RegisteredCardApiAppModule

public object
    `Sk_o2_registeredcard_remote_di_RegisteredCardApiAppModule_3a77de89Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = RegisteredCardApiAppModule::class
    // Changing this scope moves the module into a different merged graph.
    var scope = AppScope::class
  }
}
