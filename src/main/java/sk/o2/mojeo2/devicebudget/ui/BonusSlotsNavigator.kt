/*
 * Lets bonus slot screens ask their host to leave the screen.
 */
package sk.o2.mojeo2.devicebudget.ui

interface BonusSlotsNavigator {

    fun navigateBack()
}
