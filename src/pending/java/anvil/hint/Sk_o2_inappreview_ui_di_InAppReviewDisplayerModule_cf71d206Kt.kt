package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.inappreview.ui.di.InAppReviewDisplayerModule

public object `Sk_o2_inappreview_ui_di_InAppReviewDisplayerModule_cf71d206Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = InAppReviewDisplayerModule::class
    // Components for SubscriberScope receive this module; AppScope components do not.
    var scope = SubscriberScope::class
  }
}
