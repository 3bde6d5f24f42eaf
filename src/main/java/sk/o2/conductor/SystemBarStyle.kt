package sk.o2.conductor

import android.app.Activity
import androidx.core.view.WindowCompat
import com.bluelinelabs.conductor.Controller

/**
 * Look of a system bar's icons for what is drawn behind the bar.
 */
enum class SystemBarStyle {
    /** As the activity's theme sets it. */
    THEME_DEFAULT,

    /** Light content behind the bar: dark icons. */
    LIGHT,

    /** Dark content behind the bar: light icons. */
    DARK,
}

/**
 * Sets the icon look of the status and navigation bars of the hosting activity's window.
 */
fun Controller.applySystemBarStyles(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) {
    val activity = activity ?: return
    val window = activity.window
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars =
            statusBarStyle.isLight(activity, android.R.attr.windowLightStatusBar)
        isAppearanceLightNavigationBars =
            navigationBarStyle.isLight(activity, android.R.attr.windowLightNavigationBar)
    }
}

private fun SystemBarStyle.isLight(activity: Activity, themeAttr: Int): Boolean =
    when (this) {
        SystemBarStyle.LIGHT -> true
        SystemBarStyle.DARK -> false
        SystemBarStyle.THEME_DEFAULT -> {
            val attrs = activity.theme.obtainStyledAttributes(intArrayOf(themeAttr))
            try {
                attrs.getBoolean(0, false)
            } finally {
                attrs.recycle()
            }
        }
    }
