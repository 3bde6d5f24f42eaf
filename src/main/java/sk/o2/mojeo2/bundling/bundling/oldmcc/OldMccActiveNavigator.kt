/*
 * Lets the view model request closing or group creation.
 */
package sk.o2.mojeo2.bundling.bundling.oldmcc

interface OldMccActiveNavigator {
  fun close()
  fun navigateToCreateGroup()
}
