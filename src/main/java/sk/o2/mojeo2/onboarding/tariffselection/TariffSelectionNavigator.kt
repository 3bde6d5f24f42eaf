/*
 * Empty marker interface that TariffSelectionController implements when it passes itself as the
 * navigator.
 */
package sk.o2.mojeo2.onboarding.tariffselection

interface TariffSelectionNavigator
