/*
 * Marker type with no members; IntroDashboardController implements it.
 */
package sk.o2.mojeo2.intro.dashboard.ui

interface DashboardNavigator
