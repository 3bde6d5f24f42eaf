package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.push.di.PushRouterModule

public object `Sk_o2_push_di_PushRouterModule_79bd45d9Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = PushRouterModule::class
    // The module is merged into components whose scope is AppScope.
    var scope = AppScope::class
  }
}
