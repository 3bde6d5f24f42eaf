/*
 * Opens private, named SharedPreferences from the injected Context and wraps each one in
 * RealSharedPreferences. Metro contributes it to AppScope as the SharedPreferencesFactory binding.
 */
package sk.o2.sharedpreferences

import android.content.Context
import android.content.Context.MODE_PRIVATE
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
@Inject
class RealSharedPreferencesFactory(
    private val context: Context
) : SharedPreferencesFactory {

    override fun openPreferences(name: String): RealSharedPreferences {
        // MODE_PRIVATE keeps the file to this app, and each call builds a new wrapper.
        return RealSharedPreferences(preferences = context.getSharedPreferences(name, MODE_PRIVATE))
    }

}
