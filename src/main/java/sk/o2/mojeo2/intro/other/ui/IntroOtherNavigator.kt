/*
 * Module-internal marker interface with no members, implemented by IntroOtherController.
 */
package sk.o2.mojeo2.intro.other.ui

internal interface IntroOtherNavigator
