package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.nbo.remote.di.NboApiClientV2Module

public object `Sk_o2_nbo_remote_di_NboApiClientV2Module_1f5601f4Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = NboApiClientV2Module::class
    // Scope match decides which components receive this API client module.
    var scope = SubscriberScope::class
  }
}
