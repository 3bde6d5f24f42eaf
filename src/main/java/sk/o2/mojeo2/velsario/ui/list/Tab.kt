package sk.o2.mojeo2.velsario.ui.list

/**
 * Pages of the device insurance list, in pager order: insured devices first, then the devices
 * that can still be insured.
 */
enum class Tab {
    ACTIVE,
    INACTIVE,
}
