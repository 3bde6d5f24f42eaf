/*
 * Declares an empty marker interface, which DeactivateDialogController implements.
 */
package sk.o2.mojeo2.callblocker.list.deactivate

interface DeactivateNavigator
