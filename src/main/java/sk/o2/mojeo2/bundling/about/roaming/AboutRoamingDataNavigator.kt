/*
 * A marker interface implemented by the roaming dialog controller, with no members.
 */
package sk.o2.mojeo2.bundling.about.roaming

interface AboutRoamingDataNavigator
