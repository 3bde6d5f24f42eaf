package sk.o2.mojeo2.devicebudget.ui

/**
 * The pages of the device budget screens. The view models name them by the codes 0, 1 and 2, in
 * this order.
 */
internal enum class Tab {
    OVERVIEW,
    ACTIVATED,
    PLANNED,
}
