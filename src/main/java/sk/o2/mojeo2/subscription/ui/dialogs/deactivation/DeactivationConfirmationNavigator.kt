/*
 * Declares an empty interface that the deactivation confirmation controller implements.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

public interface DeactivationConfirmationNavigator {
}
