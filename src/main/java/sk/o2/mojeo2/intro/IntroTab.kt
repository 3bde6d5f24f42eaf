package sk.o2.mojeo2.intro

/**
 * The intro screen's bottom tabs, by the menu item that opens each. Stored in the controller's
 * arguments by ordinal.
 */
enum class IntroTab(val menuItemId: Int) {
    DASHBOARD(R.id.nav_dashboard),
    BUNDLING(R.id.nav_bundling),
    OTHER(R.id.nav_other),
}
