/*
 * Marker interface with no members, implemented by the tier details dialog controller.
 */
package sk.o2.mojeo2.bundling2.about.tier

internal interface Bundling2TierDetailNavigator
