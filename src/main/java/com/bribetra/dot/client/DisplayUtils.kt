/*
 * Returns the context's own display on API 30 and above, and the window manager's default display
 * on older versions.
 */
package com.bribetra.dot.client

import android.content.Context
import android.os.Build
import android.view.Display
import android.view.WindowManager

internal fun getDisplay(context: Context): Display = if (Build.VERSION.SDK_INT >= 30) {
    context.display
} else {
    @Suppress("DEPRECATION")
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
}
