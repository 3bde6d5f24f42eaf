package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.cashback.management.di.BundlingCashbackControllerComponent

public object
    `Sk_o2_mojeo2_bundling_cashback_management_di_BundlingCashbackControllerComponent_4f4ca697Kt` {
  init {
    // Resolves the contributed component and its scope when the hint class loads.
    var value = BundlingCashbackControllerComponent::class
    // The scope decides which merged graph exposes this contributed component.
    var scope = SubscriberScope::class
  }
}
