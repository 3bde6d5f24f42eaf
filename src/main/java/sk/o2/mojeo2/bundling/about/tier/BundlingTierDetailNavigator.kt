/*
 * Marker type that the tier detail controller implements; it declares no members.
 */
package sk.o2.mojeo2.bundling.about.tier

interface BundlingTierDetailNavigator
