/*
 * DashboardNavigator is InitialPopupNavigator with no members of its own.
 */
package sk.o2.mojeo2.dashboard

internal interface DashboardNavigator : InitialPopupNavigator
