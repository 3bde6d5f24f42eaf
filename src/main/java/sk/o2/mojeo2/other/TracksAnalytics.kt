/*
 * Declares an empty marker interface with no members.
 */
package sk.o2.mojeo2.other

interface TracksAnalytics
