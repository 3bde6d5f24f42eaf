/*
 * Places the chat button in the bottom-end corner of the available space, with an optional tooltip
 * above it. ChatFabContainer draws nothing when the state is null. Otherwise it stacks a fading
 * tooltip over ChatFabBadge in an end-aligned column. The tooltip is a text bubble with a downward
 * triangular pointer drawn on a Canvas, using the top-level path, which each draw rewinds before
 * reuse.
 */
package sk.o2.mojeo2.main.ui

import sk.o2.mojeo2.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.main.ChatFabState

// Shared path reused for drawing the tooltip arrow.
val path = Path()

@Composable
fun ChatFabContainer(
    fabState: ChatFabState?,
    onClick: () -> Unit,
) {
    // A null state hides the button and tooltip entirely; the view model factory starts with this
    // state.
    if (fabState == null) return

    // Fills the parent, so the 20 dp inset is measured from the parent's bottom-end corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            // Fades the tooltip in and out with isTooltipVisible. It sits above the button because
            // it comes first in the column.
            AnimatedVisibility(
                visible = fabState.isTooltipVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ChatFabContainerPreview()
            }
            ChatFabBadge(
                badge = fabState.badge,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun ChatFabContainerPreview() {
    Column(
        horizontalAlignment = Alignment.End,
    ) {
        // The bubble and the pointer share the theme background colour, so the pointer reads as
        // part of the bubble.
        val arrowColor = MaterialTheme.colors.background
        Surface(
            shape = MaterialTheme.shapes.small,
            color = arrowColor,
            elevation = 3.dp,
        ) {
            // The empty semantics block with mergeDescendants makes the text a single
            // accessibility node.
            Text(
                text = stringResource(id = R.string.v_mine_chatFab_tooltipTitle),
                modifier = Modifier
                    .semantics(mergeDescendants = true) { }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onSurface,
            )
        }

        val density = LocalDensity.current
        // Shifts the arrow up by one pixel.
        val arrowOffset = with(density) { (-1f).toDp() }
        // An 8 by 4 dp canvas inset 12 dp from the end places the pointer near the bubble's end
        // edge, above the button.
        Canvas(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(width = 8.dp, height = 4.dp)
                .offset(y = arrowOffset),
            onDraw = remember<DrawScope.() -> Unit>(arrowColor) {
                {
                    // Rewind clears the shared path before it is rebuilt. Without it, each draw
                    // would append another triangle to the same path.
                    path.rewind()
                    path.moveTo(0f, 0f)
                    // The path traces a downward triangle from the top-left to the bottom-centre
                    // to the top-right. For example, an 8 by 4 canvas at density 1 gives the
                    // points (0,0), (4,4) and (8,0).
                    path.lineTo(size.width / 2, size.height)
                    path.lineTo(size.width, 0f)
                    path.close()
                    drawPath(path, color = arrowColor)
                }
            },
        )
    }
}
