/*
 * Overrides the hosting activity's window brightness while this composable is in composition and
 * restores the user's preferred brightness when it leaves. The effect is keyed on Unit, so a later
 * change of brightness is not applied.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode.composables

import android.app.Activity
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/**
 * [brightness] should be a value between 0 and 1 (inclusive)
 */
@Composable
fun ForceBrightness(brightness: Float) {
    val context = LocalContext.current
    // Walks from the composition context through each ContextWrapper's baseContext until it finds
    // an Activity or the chain ends. If there is no Activity, the composable does nothing.
    val activity: Activity? =
        generateSequence(context) { if (it is ContextWrapper) it.baseContext else null }
            .firstOrNull { it is Activity } as Activity?

    if (activity == null) return

    DisposableEffect(Unit) {
        val layoutParams = activity.window.attributes

        layoutParams.screenBrightness = brightness
        activity.window.attributes = layoutParams
        onDispose {
            val window = activity.window
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = layoutParams
        }
    }
}
