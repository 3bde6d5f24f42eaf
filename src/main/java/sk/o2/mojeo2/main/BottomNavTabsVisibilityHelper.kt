package sk.o2.mojeo2.main

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shows only the bottom tabs of the current state and a badge on those that ask for one.
 */
class BottomNavTabsVisibilityHelper(
    private val bottomNavigationView: BottomNavigationView,
) {

    /**
     * Null tabs (no default subscriber yet) leave the menu as it is.
     */
    fun applyVisibleTabs(visibleTabs: Set<VisibleBottomTab>?) {
        if (visibleTabs == null) return
        BottomTabInfo.entries.forEach { tabInfo ->
            val visibleTab = visibleTabs.firstOrNull { it.tabInfo == tabInfo }
            bottomNavigationView.menu.findItem(tabInfo.menuItemId)?.isVisible = visibleTab != null
            if (visibleTab?.hasBadge == true) {
                bottomNavigationView.getOrCreateBadge(tabInfo.menuItemId)
            } else {
                bottomNavigationView.removeBadge(tabInfo.menuItemId)
            }
        }
    }
}
