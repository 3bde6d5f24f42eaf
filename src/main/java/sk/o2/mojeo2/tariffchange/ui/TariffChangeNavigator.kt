package sk.o2.mojeo2.tariffchange.ui

/**
 * Marker interface with no members; TariffChangeController implements it.
 */
interface TariffChangeNavigator
