/*
 * Marker interface implemented by MainController; it declares no members.
 */
package sk.o2.mojeo2.main

@Suppress("unused")
interface MainNavigator {
}
