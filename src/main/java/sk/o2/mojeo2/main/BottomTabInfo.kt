package sk.o2.mojeo2.main

import androidx.annotation.IdRes
import sk.o2.mojeo2.base.ControllerTab

/**
 * The bottom tabs of the main screen, each with its bottom_nav menu item id.
 */
enum class BottomTabInfo(@IdRes val menuItemId: Int) : ControllerTab {
    DASHBOARD(R.id.main_bottom_dashboard),
    FIN_DOCS(R.id.main_bottom_account_overview),
    SERVICES(R.id.main_bottom_services),
    PROMOTION_ITEMS(R.id.main_bottom_promos),
    OTHER(R.id.main_bottom_more),
}
