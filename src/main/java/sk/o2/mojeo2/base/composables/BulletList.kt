/*
 * Renders a vertical list of strings, each in its own row with a marker before the text: a drawn
 * dot in BulletList or a drawable icon in BulletListWithIcon. Both functions mark the column as a
 * one-column collection and each row as an item at its index, so accessibility services can
 * announce the position within the list. Each row merges its marker and text into one
 * accessibility node. Item text goes to HtmlText, and link clicks are forwarded to the optional
 * onClick callback.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText

/**
 * Composable displaying the items of [list] where each list item is prefixed with a bullet point.
 */
@Composable
fun BulletList(
    list: List<String>,
    color: Color = LocalContentColor.current,
    textStyle: TextStyle,
    padding: PaddingValues = PaddingValues(0.dp),
    onClick: ((String) -> Unit)? = null,
) {
    val density = LocalDensity.current
    // The measurer is remembered across recompositions and is used only to size the bullet canvas
    // for each item.
    val textMeasurer = rememberTextMeasurer()

    // Radius of bullet point circle.
    val radius = with(density) { 6.dp.toPx() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics(mergeDescendants = false) {
            // An empty list reports rowCount 0 and produces no rows.
            collectionInfo = CollectionInfo(rowCount = list.size, columnCount = 1)
        }) {
        // Each item is placed in its own row, and the padding is applied to every row rather than
        // to the column.
        list.forEachIndexed { index, item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(padding)
                    .semantics(mergeDescendants = true) {
                        // The index from forEachIndexed becomes the row index, so the first item
                        // is announced as row 0 of list.size.
                        collectionItemInfo = CollectionItemInfo(
                            rowIndex = index,
                            rowSpan = 1,
                            columnIndex = 0,
                            columnSpan = 1
                        )
                    }
            ) {
                // The bullet canvas is as high as a single line of the item's text.
                val height = remember(item, textStyle, density) {
                    // Only the first line is measured, so the marker lines up with the item's top
                    // line even when the text wraps.
                    val textLayout = textMeasurer.measure(AnnotatedString(item), textStyle, maxLines = 1)
                    with(density) { (textLayout.getLineBottom(0) - textLayout.getLineTop(0)).toDp() }
                }
                // drawCircle centres the dot in the square. A 20dp square with the 6dp radius
                // leaves 4dp on each side, which is the only gap between bullet and text.
                Canvas(
                    modifier = Modifier.size(height),
                    onDraw = { drawCircle(color = color, radius = radius) }
                )
                HtmlText(text = item, color = color, style = textStyle, onLinkClick = onClick)
            }
        }
    }
}

/**
 * Works like BulletList but uses a fixed drawable as the marker, with configurable spacing and
 * vertical alignment between the icon and the text.
 */
@Composable
fun BulletListWithIcon(
    items: List<String>,
    @DrawableRes icon: Int,
    color: Color = LocalContentColor.current,
    textStyle: TextStyle,
    padding: PaddingValues = PaddingValues(0.dp),
    iconSpacing: Dp,
    itemSpacing: Dp = 16.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onClick: ((String) -> Unit)? = null,
) {
    // spacedBy puts itemSpacing (16dp by default) between rows, in addition to each row's own
    // padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics(mergeDescendants = false) {
            collectionInfo = CollectionInfo(rowCount = items.size, columnCount = 1)
        }
    ) {
        items.forEachIndexed { index, item ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(iconSpacing),
                verticalAlignment = verticalAlignment,
                modifier = Modifier
                    .padding(padding)
                    .semantics(mergeDescendants = true) {
                        collectionItemInfo = CollectionItemInfo(
                            rowIndex = index,
                            rowSpan = 1,
                            columnIndex = 0,
                            columnSpan = 1
                        )
                    }
            ) {

                // The null content description keeps the icon out of the merged accessibility
                // node, so only the text is read. The icon is drawn at its intrinsic size.
                Image(
                    painter = painterResource(icon),
                    null
                )

                HtmlText(text = item, color = color, style = textStyle, onLinkClick = onClick)
            }
        }
    }
}
