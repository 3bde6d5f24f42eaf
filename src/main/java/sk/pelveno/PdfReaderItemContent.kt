/*
 * Draws one page of a lazy list of PDF pages and drives its rendering. Each item sizes itself from
 * the page's dimensions relative to a reference width. It shows a white placeholder until the
 * page's bitmap flow holds a bitmap, and asks the loader to render at the current zoom. Leaving
 * composition cancels the page's render job and clears its bitmap.
 */
package sk.pelveno

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

internal class PdfReaderItemContent(
  private val items: List<PageInfo>,
  private val boxScope: BoxWithConstraintsScope,
  private val referenceWidth: Int,
  private val transformState: PdfTransformState,
  private val loader: PdfLoader,
) {

  @Composable
  fun LazyItemScope.invoke(index: Int) {
    val pageInfo = items[index]
    val bitmap = pageInfo.bitmapFlow

    val itemWidthDp = pageInfo.width / referenceWidth * boxScope.maxWidth.value

    val itemHeightDp = pageInfo.height / pageInfo.width * itemWidthDp

    val density = LocalDensity.current

    val itemWidthPx = with(density) { itemWidthDp.dp.roundToPx() }

    val itemHeightPx = with(density) { itemHeightDp.dp.roundToPx() }

    Box(modifier = Modifier.size(width = boxScope.maxWidth, height = itemHeightDp.dp)) {
      val itemBitmap = bitmap.collectAsState()
      if (itemBitmap.value == null) {
        Box(
          modifier = Modifier
            .size(width = itemWidthDp.dp, height = itemHeightDp.dp)
            .background(Color.White, shape = RectangleShape)
        )
      } else {
        Image(
          painter = BitmapPainter(itemBitmap.value!!),
          contentDescription = "Strana ${pageInfo.id + 1} z ${pageInfo.length}",
          modifier = Modifier
            .size(width = itemWidthDp.dp, height = itemHeightDp.dp)
            .background(Color.White, shape = RectangleShape)
        )
      }
    }

    // Keyed on zoom, so each zoom change cancels the running effect and starts a new render.
    LaunchedEffect(transformState.zoom.value) {
      // The byte estimate grows with the square of zoom: a 1000x1400 px page needs 22.4 MB at zoom
      // 2 but 140 MB at zoom 5, so at zoom 5 nothing is rendered and the old bitmap stays.
      val currentScale = transformState.zoom.value

      // Skip rendering when the scaled ARGB bitmap would exceed 100 MiB
      if (itemWidthPx * currentScale * itemHeightPx * currentScale * 4 > 100 * 1024 * 1024f) return@LaunchedEffect

      val cacheBitmap = loader.pageBitmaps[pageInfo.id]

      // A cached bitmap is shown first, so the page is not blank while renderPage runs.
      if (cacheBitmap != null) pageInfo.mutableBitmapFlow.value = cacheBitmap

      loader.renderPage(pageInfo, itemWidthPx, itemHeightPx, currentScale)
    }

    // Keyed on Unit, so this runs once per item entry; disposal cancels this page's render job, if
    // any, and resets its flow to null.
    DisposableEffect(key1 = Unit) {
      onDispose {
        loader.renderJobs[pageInfo]?.cancel()
        pageInfo.mutableBitmapFlow.value = null
      }
    }
  }
}
