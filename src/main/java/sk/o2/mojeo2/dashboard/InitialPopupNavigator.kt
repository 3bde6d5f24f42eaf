package sk.o2.mojeo2.dashboard

/**
 * Marker interface for navigators that open popups shown initially.
 */
interface InitialPopupNavigator
