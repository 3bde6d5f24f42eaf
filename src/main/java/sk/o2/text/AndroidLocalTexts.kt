/*
 * Implements LocalTexts with the app's Android string resources and is bound as the app-scoped
 * LocalTexts. Each format method uses the resource as the format string for its arguments.
 */
package sk.o2.text

import android.content.Context
import androidx.annotation.StringRes
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@Inject
@ContributesBinding(AppScope::class)
internal class AndroidLocalTexts(context: Context) : LocalTexts {
    private val resources = context.resources
    override fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String) =
        resources.getString(id, arg1, arg2)

    override fun formatOneArg(@StringRes id: Int, arg: String) =
        resources.getString(id, arg)

    override fun get(@StringRes id: Int) =
        resources.getString(id)

    override fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String) =
        resources.getString(id, arg1, arg2, arg3)

    /**
     * Returns only the entry name, without package or type, such as "app_name"; TextsImpl uses it
     * as the override key.
     */
    override fun getResourceName(@StringRes id: Int) =
        resources.getResourceEntryName(id)
}
