/*
 * Back navigation that the controller implements and hands to the view model.
 */
package sk.o2.mojeo2.callblocker.list

interface CallBlockerNavigator {
    fun navigateBack()
}
