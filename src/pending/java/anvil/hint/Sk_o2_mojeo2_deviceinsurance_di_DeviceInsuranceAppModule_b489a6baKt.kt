package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.mojeo2.velsario.di.VelsaRioAppModule

public object
    `Sk_o2_mojeo2_deviceinsurance_di_DeviceInsuranceAppModule_b489a6baKt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = VelsaRioAppModule::class
    // Anvil merges the module into components whose scope matches AppScope.
    var scope = AppScope::class
  }
}
