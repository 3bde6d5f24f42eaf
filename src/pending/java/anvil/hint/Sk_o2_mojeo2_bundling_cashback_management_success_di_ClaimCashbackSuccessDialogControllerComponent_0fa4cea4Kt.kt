package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.cashback.management.success.di.ClaimCashbackSuccessDialogControllerComponent

public object
    `Sk_o2_mojeo2_bundling_cashback_management_success_di_ClaimCashbackSuccessDialogControllerComponent_0fa4cea4Kt` {
  init {
    // Resolves the contributed component and its scope when the hint class loads.
    var value = ClaimCashbackSuccessDialogControllerComponent::class
    // Only graphs merging SubscriberScope contributions see this dialog controller component.
    var scope = SubscriberScope::class
  }
}
