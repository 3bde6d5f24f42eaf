package sk.o2.mojeo2.promocodes

/**
 * A marker type with no members; PromoCodesController implements it and passes itself as the
 * navigator.
 */
interface PromoCodesNavigator
