package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.di.SubscriberImplModule

public object `Sk_o2_mojeo2_di_SubscriberImplModule_ceb26dabKt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = SubscriberImplModule::class
    // Bindings from this module join components merged under SubscriberScope.
    var scope = SubscriberScope::class
  }
}
