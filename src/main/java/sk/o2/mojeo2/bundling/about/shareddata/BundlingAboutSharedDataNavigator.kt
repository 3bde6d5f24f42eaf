/*
 * Marker type that the shared-data controller implements; it declares no members.
 */
package sk.o2.mojeo2.bundling.about.shareddata

interface BundlingAboutSharedDataNavigator
