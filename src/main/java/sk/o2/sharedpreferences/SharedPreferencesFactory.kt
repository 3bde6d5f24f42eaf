/*
 * Contract for opening named preferences as the concrete RealSharedPreferences wrapper.
 */
package sk.o2.sharedpreferences

interface SharedPreferencesFactory {
    fun openPreferences(name: String): RealSharedPreferences
}
