package sk.o2.mojeo2.prospect.main

/**
 * The bottom tabs of the prospect's main screen, by the menu item that opens each. Stored in the
 * controller's arguments by ordinal.
 */
enum class MainProspectTab(val itemId: Int) {
    DASHBOARD(2131296318),
    BUNDLING(2131296315),
    OTHER(2131296327),
}
