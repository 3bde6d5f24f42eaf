/*
 * Lays out a grid of weighted cells inside a clipped, bordered shape and draws the inner grid
 * lines cell by cell. The outer frame comes from the Column's border. Each Box draws only its
 * right and bottom edges behind its content, skipping the last column and the last row so that no
 * line doubles up with the frame. Rows take their intrinsic minimum height, so every cell in a row
 * stretches to the tallest one and the vertical lines run the full height of the row.
 */
package sk.o2.mojeo2.bundling.about.cashback.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun BorderedTable(
    modifier: Modifier = Modifier,
    rowCount: Int,
    columnCount: Int,
    columnWeights: List<Float>,
    strokeWidth: Float = 1f,
    strokeColor: Color = resolveSecondaryContentColor(LocalContentColor.current),
    shape: Shape = MaterialTheme.shapes.small,
    cornerRadius: Dp = spacingMedium,
    alignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.(rowIndex: Int, columnIndex: Int) -> Unit
) {
    // Rejects empty tables: for example, rowCount 0 throws IllegalArgumentException before any
    // layout happens.
    require(columnCount > 0 && rowCount > 0)
    require(columnWeights.size == columnCount) { "columnWeights size must match columnCount" }

    Column(
        modifier = modifier
            .clip(shape)
            .border(width = strokeWidth.dp, color = strokeColor, shape = shape)
    ) {
        repeat(rowCount) { rowIndex ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                repeat(columnCount) { columnIndex ->
                    Box(
                        modifier = Modifier
                            .weight(columnWeights[columnIndex], fill = true)
                            .fillMaxHeight()
                            .drawBehind {
                                drawCellLines(strokeWidth, rowIndex, rowCount, strokeColor, columnIndex, columnCount)
                            }
                            .padding(cornerRadius),
                        contentAlignment = alignment
                    ) {
                        content(rowIndex, columnIndex)
                    }
                }
            }
        }
    }
}

/**
 * Inner grid lines of one cell: a line on its right edge unless it is in the last column, and on
 * its bottom edge unless it is in the last row (the outer frame is the table's border).
 */
private fun DrawScope.drawCellLines(
    strokeWidth: Float,
    rowIndex: Int,
    rowCount: Int,
    strokeColor: Color,
    columnIndex: Int,
    columnCount: Int,
) {
    // strokeWidth is given in dp, and converting it with the current density keeps the inner lines
    // as thick as the dp-based outer border.
    val stroke = strokeWidth.dp.toPx()
    if (columnIndex < columnCount - 1) {
        drawLine(strokeColor, Offset(size.width, 0f), Offset(size.width, size.height), stroke)
    }
    if (rowIndex < rowCount - 1) {
        drawLine(strokeColor, Offset(0f, size.height), Offset(size.width, size.height), stroke)
    }
}
