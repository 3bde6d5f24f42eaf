/*
 * Wraps an Android SharedPreferences and lets callers remove keys.
 */
package sk.o2.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit

class RealSharedPreferences(
    val preferences: SharedPreferences
) : SharedPreferencesWrapper {

    fun remove(key: String) {
        // The androidx edit helper applies changes asynchronously unless commit is set to true.
        preferences.edit { remove(key) }
    }

}
