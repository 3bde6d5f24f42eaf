package sk.o2.mojeo2.base

/**
 * Tabs of the promo codes screen, as passed to it in its arguments (by ordinal); the controller
 * maps each entry to the view model's own tab.
 */
enum class PromoCodesItemsTab {
    REFER,
    REDEEM_CODE,
}
