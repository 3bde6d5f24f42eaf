package anvil.hint

import sk.o2.base.di.SubscriberScope
import sk.o2.businessmessages.ui.badge.di.BusinessMessagesBadgeHelperModule

public object
    `Sk_o2_businessmessages_ui_badge_di_BusinessMessagesBadgeHelperModule_acb4a1c4Kt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = BusinessMessagesBadgeHelperModule::class
    // SubscriberScope puts these bindings in components merged under that scope, not AppScope.
    var scope = SubscriberScope::class
  }
}
