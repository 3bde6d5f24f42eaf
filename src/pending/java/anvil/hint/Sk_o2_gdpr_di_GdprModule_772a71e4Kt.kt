package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.gdpr.di.GdprModule

public object `Sk_o2_gdpr_di_GdprModule_772a71e4Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = GdprModule::class
    // A component merged under another scope does not pick up this module.
    var scope = AppScope::class
  }
}
