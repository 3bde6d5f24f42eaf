/*
 * Declares a member-less interface, so implementing it requires nothing.
 */
package sk.o2.callblocker.ui.list

interface CallBlockerNavigator {

}
