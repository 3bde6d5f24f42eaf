package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.cashback.management.error.di.ClaimCashbackErrorDialogControllerComponent

public object
    `Sk_o2_mojeo2_bundling_cashback_management_error_di_ClaimCashbackErrorDialogControllerComponent_db8264e8Kt` {
  init {
    // Resolves the contributed component and its scope when the hint class loads.
    var value = ClaimCashbackErrorDialogControllerComponent::class
    // Switching this to AppScope would move the component out of subscriber-level graphs.
    var scope = SubscriberScope::class
  }
}
