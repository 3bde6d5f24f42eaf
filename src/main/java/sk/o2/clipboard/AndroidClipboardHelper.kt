/*
 * Copies plain text to the system clipboard through the Application's clipboard service and, below
 * TIRAMISU, confirms the copy with a short toast. Metro binds it as the app-scope ClipboardHelper.
 */
package sk.o2.clipboard

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject


@ContributesBinding(AppScope::class)
@Inject
class AndroidClipboardHelper(
    private val app: Application,
) : ClipboardHelper {
    /**
     * Looked up and cast once at construction, then reused for every copy.
     */
    private val clipboardManager = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyToClipboard(text: String) {
        val clip = ClipData.newPlainText("Copied String", text)

        clipboardManager.setPrimaryClip(clip)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Only show a toast for Android 12 and lower.
            Toast.makeText(app, app.getString(R.string.clipboard_copied_notice), Toast.LENGTH_SHORT).show()
        }
    }
}
