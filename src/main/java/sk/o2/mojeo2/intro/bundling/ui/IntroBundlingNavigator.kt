/*
 * Marker interface with no members, implemented by IntroBundlingController.
 */
package sk.o2.mojeo2.intro.bundling.ui

interface IntroBundlingNavigator
