/*
 * Builds a full-size screen Surface that paints coloured bands over the status bar and navigation
 * bar areas after drawing its content, and can pad that content away from the system bars and
 * keyboard. Bar heights are read from the window insets in pixels. The bottom band colour is
 * chosen from edge-to-edge mode, the SDK level and how tall the navigation bar is.
 */
package sk.o2.compose.composables

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun baseScreenSurface(
  edgeToEdge: Boolean,
  navigationBarColor: Color,
  statusBarColor: Color,
  applyTopInset: Boolean,
  applyBottomInset: Boolean,
  backgroundColor: Color,
  content: @Composable (() -> Unit),
) {
  val density = LocalDensity.current
  val insetTop = WindowInsets.statusBars.getTop(density).toFloat()
  val insetBottom = WindowInsets.navigationBars.getBottom(density).toFloat()
  val bottomColor = when {
    // Without edge-to-edge, or below Q, the bottom band is opaque: black below O_MR1, otherwise
    // navigationBarColor.
    !edgeToEdge || SDK_INT < VERSION_CODES.Q -> when {
      SDK_INT < VERSION_CODES.O_MR1 -> Color.Black
      else -> navigationBarColor
    }
    // Compared in pixels: at density 2, a 48 px bar is 24dp, below 40dp, so it stays transparent;
    // a taller bar gets the colour at 78% alpha.
    insetBottom < with(density) { 40.dp.roundToPx() } -> Color.Transparent
    else -> navigationBarColor.copy(alpha = .78f)
  }
  // drawWithContent comes before the inset paddings in the chain, so it measures the whole surface
  // and its bands cover the bar areas the padding leaves empty.
  Surface(
    modifier = Modifier
      .fillMaxSize()
      .drawWithContent {
        // Content is drawn first so that both bands paint on top of it.
        drawContent()
        // Tint the status bar and navigation bar areas
        drawRect(
          color = statusBarColor,
          topLeft = Offset(0f, 0f),
          size = Size(size.width, insetTop)
        )
        // The bottom band starts insetBottom pixels above the bottom edge; with a zero inset it
        // has no height.
        drawRect(
          color = bottomColor,
          topLeft = Offset(0f, size.height - insetBottom),
          size = Size(size.width, insetBottom)
        )
      }
      .run { if (applyTopInset) statusBarsPadding() else this }
      .run { if (applyBottomInset) navigationBarsPadding().imePadding() else this },
    color = backgroundColor,
    content = content
  )
}
