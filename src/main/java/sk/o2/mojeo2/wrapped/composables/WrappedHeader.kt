/*
 * Draws the header of the paged screen: a title row with a close button, and below it a row of
 * segmented progress bars with one segment per page. The header passes the current page index and
 * that page's progress to the segments. Segments before it are drawn full, the current one is
 * drawn partly filled and later ones are empty. Each segment is a canvas that draws a faded track
 * and a filled part as thick round-capped lines.
 */
package sk.o2.mojeo2.wrapped.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.smallBoldText

@Composable
internal fun ProgressBar(
  modifier: Modifier,
  fraction: Float,
) {
  val progressBarColor = MaterialTheme.colors.onSurface
  Canvas(
    modifier,
  ) {
    // A faded full-width track, then the part filled up to fraction drawn over it.
    val barHeight = size.height
    // The stroke width equals the canvas height and the line runs along the vertical centre, so
    // each line fills the full height of the bar.
    val centerY = barHeight / 2
    // A fully filled bar skips the faded track, because the filled line would cover it.
    if (fraction < 1f) {
      drawLine(progressBarColor.copy(alpha = 0.4f), Offset(0f, centerY), Offset(size.width, centerY), barHeight, StrokeCap.Round)
    }
    // At zero progress nothing is filled, so no round-capped stub is drawn at the left edge.
    if (fraction > 0f) {
      drawLine(progressBarColor, Offset(0f, centerY), Offset(fraction * size.width, centerY), barHeight, StrokeCap.Round)
    }
  }
}

@Composable
internal fun WrappedHeader(
  modifier: Modifier,
  title: String,
  currentPageIndex: Int,
  currentPageProgress: Float,
  pageItemCount: Int,
  onCloseClick: () -> Unit,
) {
  Column(
    modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        modifier = Modifier.weight(1f, true),
        text = title,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.smallBoldText,
      )
      // The title takes all the remaining width through its weight, so long titles wrap instead of
      // pushing the close button off the row.
      Spacer(modifier = Modifier.width(SpacingSmall))
      IconButton(
        modifier = Modifier.size(24.dp).withTestTag("closeButton"),
        onClick = onCloseClick,
      ) {
        Icon(
          imageVector = Icons.Default.Close,
          contentDescription = null,
        )
      }
    }
    Spacer(modifier = Modifier.height(ScreenPadding))
    // There is one progress segment for each page item.
    ProgressSteps(
      modifier = Modifier.fillMaxWidth(),
      currentStep = currentPageIndex,
      progress = currentPageProgress,
      step = pageItemCount,
    )
  }
}

@Composable
internal fun ProgressSteps(
  modifier: Modifier,
  currentStep: Int,
  progress: Float,
  step: Int,
) {
  Row(
    modifier = modifier.padding(horizontal = 2.dp),
    horizontalArrangement =
    Arrangement.spacedBy(
      12.dp,
    ),
    verticalAlignment = Alignment.Top,
  ) {
    // Every segment gets weight 1, so segments share the width equally, with 12 dp between them.
    val stepModifier =
      Modifier
        .weight(
          1f,
          true,
        ).height(6.dp)

    // Steps before the current one are full, the current one shows its progress, the rest are empty
    for (i in 0 until step) {
      // With step = 3, currentStep = 1 and progress = 0.4, the bars get 1, 0.4 and 0. A negative
      // currentStep leaves every bar empty, and a currentStep of step or more fills them all.
      ProgressBar(stepModifier, if (i == currentStep) progress else if (i in 0..currentStep) 1f else 0f)
    }
  }
}
