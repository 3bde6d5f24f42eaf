/*
 * Marker interface with no members, implemented by RealSharedPreferences.
 */
package sk.o2.sharedpreferences

interface SharedPreferencesWrapper
