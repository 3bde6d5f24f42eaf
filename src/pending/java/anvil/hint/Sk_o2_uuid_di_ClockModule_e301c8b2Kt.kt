package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.uuid.di.ClockModule

public object `Sk_o2_uuid_di_ClockModule_e301c8b2Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = ClockModule::class
    // Anvil merges this module where AppScope contributions are collected.
    var scope = AppScope::class
  }
}
