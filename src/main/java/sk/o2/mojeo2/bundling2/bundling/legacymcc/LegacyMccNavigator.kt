/*
 * Marker interface the legacy MCC dialog controller implements, declaring no members.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc

interface LegacyMccNavigator
