/*
 * Paints a caller-supplied cover in an offscreen layer and erases it along the user's drags, then
 * reports when the drags have covered the whole area. Every drag sample goes into one state list.
 * The Canvas rebuilds a clearing path from that list on each draw, and the drag-end handler tests
 * the list against a grid of stroke-sized cells. Points are never removed, so both the erased
 * trail and the coverage accumulate across drags.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.hypot

/**
 * One path is shared by every ScratchableCanvas, and the draw block resets and rebuilds it each
 * time.
 */
val path = Path()

@Composable
fun ScratchableCanvas(
    modifier: Modifier,
    onScratchedOff: () -> Unit,
    onDrawScratchLayer: DrawScope.() -> Unit,
    onScratch: ((ScratchPoint) -> Unit)?
) {
    // Scratch line width in pixels, for example 96 px at density 3. It is also the coverage cell
    // size.
    val strokeWidth = with(LocalDensity.current) { 32.dp.toPx() }
    // Remembered without a key, so the first composition's width stays even if density changes.
    val stroke = remember {
        Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round,
            join = StrokeJoin.Round
        )
    }
    val paint = remember { Paint() }
    // A snapshot list read inside the Canvas draw block, so adding a point triggers a redraw.
    val pointBeingDragged = remember { mutableStateListOf<ScratchPoint>() }
    val canvasModifier = modifier
        .pointerInput(Unit) {
            // Keyed on Unit, the detector starts once and keeps the onScratchedOff and onScratch
            // from the first composition.
            detectDragGestures(
                onDragEnd = {
                    // Split the area into stroke-sized cells and check that every cell was scratched
                    val cellSize = stroke.width
                    val columns = ceil(size.width / cellSize).toInt()
                    val rows = ceil(size.height / cellSize).toInt()
                    val scratchedCells = HashSet<Int>()
                    var previous: ScratchPoint? = null
                    pointBeingDragged.forEach { point ->
                        // Sample the segment from the previous point of the same drag, so cells
                        // crossed between drag samples are counted as well.
                        val from = previous?.takeIf { it.dragId == point.dragId } ?: point
                        val distance = hypot(point.x - from.x, point.y - from.y)
                        // Keeps samples at most half a cell apart. A 300 px segment with 96 px
                        // cells gives ceil(300/48) = 7 steps, or 8 samples. A first point still
                        // gets one step.
                        val steps = ceil(distance / (cellSize / 2)).toInt().coerceAtLeast(1)
                        for (step in 0..steps) {
                            val x = from.x + (point.x - from.x) * step / steps
                            val y = from.y + (point.y - from.y) * step / steps
                            // Drags can leave the area, so samples outside it are dropped instead
                            // of being mapped to a wrong cell.
                            if (x >= 0f && x < size.width && y >= 0f && y < size.height) {
                                val column = (x / cellSize).toInt()
                                val row = (y / cellSize).toInt()
                                // Row-major index, unique per cell. A 1080×600 px area with 96 px
                                // cells gives a 12×7 grid of 84 cells.
                                scratchedCells.add(row * columns + column)
                            }
                        }
                        previous = point
                    }
                    if (columns * rows > 0 && scratchedCells.size >= columns * rows) {
                        // The columns*rows > 0 check stops an empty area from counting as
                        // scratched. Because points persist, every drag end after full coverage
                        // calls this again.
                        onScratchedOff()
                    }
                },
                onDrag = { change, _ ->
                    val point = ScratchPoint(
                        dragId = change.id.value,
                        x = change.position.x,
                        y = change.position.y
                    )
                    pointBeingDragged.add(point)
                    onScratch?.invoke(point)
                }
            )
        }
        .clipToBounds()
    Canvas(modifier = canvasModifier) {
        // saveLayer keeps the cover in its own layer. The Clear blend then erases only that layer,
        // and content beneath the canvas shows through after restore.
        drawIntoCanvas { canvas ->
            canvas.saveLayer(size.toRect(), paint)

            onDrawScratchLayer()

            // draw dragged lines cumulatively, clearing the scratch layer below them
            path.reset()
            var previous: ScratchPoint? = null
            pointBeingDragged.forEach { point ->
                if (previous?.dragId == point.dragId) {
                    path.lineTo(point.x, point.y)
                } else {
                    // A new drag id starts a separate subpath, so different drags are not joined
                    // by a line.
                    path.moveTo(point.x, point.y)
                }
                previous = point
            }
            // Clear makes the stroked pixels of the layer transparent, so the colour has no
            // effect.
            drawPath(path, Color.Black, style = stroke, blendMode = BlendMode.Clear)

            canvas.restore()
        }
    }
}
