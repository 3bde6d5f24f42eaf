/*
 * Declares an empty interface that the prospect dashboard controller implements.
 */
package sk.o2.mojeo2.prospect.main.dashboard.ui

interface MainProspectNavigator
