/*
 * Declares the navigation interface for the call blocker request screen, which has no methods.
 */
package sk.o2.callblocker.ui.request

interface RequestCallBlockerNavigator {
}
