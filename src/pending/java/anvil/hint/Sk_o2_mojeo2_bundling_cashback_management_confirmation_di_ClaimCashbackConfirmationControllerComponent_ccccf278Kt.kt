package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.cashback.management.confirmation.di.ClaimCashbackConfirmationControllerComponent

public object
    `Sk_o2_mojeo2_bundling_cashback_management_confirmation_di_ClaimCashbackConfirmationControllerComponent_ccccf278Kt` {
  init {
    // Resolves the contributed component and its scope when the hint class loads.
    var value = ClaimCashbackConfirmationControllerComponent::class
    // Anvil pairs this contributed component with graphs that merge SubscriberScope contributions.
    var scope = SubscriberScope::class
  }
}
