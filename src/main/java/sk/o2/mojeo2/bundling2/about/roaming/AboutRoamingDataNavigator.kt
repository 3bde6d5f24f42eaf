/*
 * Declares an empty marker type that the roaming-data dialog controller implements.
 */
package sk.o2.mojeo2.bundling2.about.roaming

interface AboutRoamingDataNavigator
