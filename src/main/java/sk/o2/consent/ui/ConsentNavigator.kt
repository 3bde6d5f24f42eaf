/*
 * Lets consent UI code ask for back navigation through a single method.
 */
package sk.o2.consent.ui

public interface ConsentNavigator {
    public fun navigateBack()
}
