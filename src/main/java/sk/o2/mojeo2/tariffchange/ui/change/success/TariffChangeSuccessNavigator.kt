/*
 * Marker type with no members; the success controller implements it.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success

interface TariffChangeSuccessNavigator
