/*
 * Draws a pill-shaped tab row where the selected tab sits on a separately drawn rounded highlight.
 * RoundedTabRow hands its content to a Material TabRow and swaps the default indicator for
 * RoundedBackground, which is offset to the tab at selectedIndex. Each RoundedTab fills the cell
 * the row gives it and is raised above that indicator, so labels stay visible on top of the
 * highlight. All three pieces share tabShape, so the row outline, the highlight and the ripple
 * clip have the same rounding.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import sk.o2.mojeo2.base.theme.mutedGray
import sk.o2.mojeo2.base.theme.smallBoldText

/**
 * A percentage of 100 asks for corners larger than the shape can hold, so Compose shrinks them to
 * fit and any box drawn with this shape gets fully round ends.
 */
val tabShape = RoundedCornerShape(100)

@Composable
fun RoundedTab(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    style: TextStyle = MaterialTheme.typography.smallBoldText,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so the same source, with the ripple state it carries, survives recomposition of
    // the tab.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping comes before selectable, so the bounded ripple stays inside the pill; zIndex 2
    // keeps the tab and its label drawn above the indicator that the same row places.
    Box(
        modifier = modifier
            .clip(shape = tabShape)
            .zIndex(2f)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = mutedGray
                ),
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick,
            )
            .fillMaxSize(1f),
        contentAlignment = Alignment.Center
    ) {
        // One line with an ellipsis keeps long labels from growing the row's height.
        Text(
            text = text,
            style = style,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 6.dp
            )
        )
    }
}

/**
 * Used as the selected-tab highlight; it fills the given bounds.
 */
@Composable
fun RoundedBackground(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // Padding is applied before background, so the pill is inset by 2 dp on every side and a rim
    // of the row's own background stays visible around it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(2.dp)
            .background(
                color = color,
                shape = tabShape
            )
    )
}

/**
 * selectedIndex must be a valid index of the tabs in content, because the indicator reads
 * tabPositions[selectedIndex] directly and an index outside that range throws.
 */
@Composable
fun RoundedTabRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    backgroundColor: Color = MaterialTheme.colors.background,
    selectedColor: Color = MaterialTheme.colors.secondaryVariant,
    content: @Composable () -> Unit,
) {
    // tabIndicatorOffset moves the highlight to the selected tab's position and width, and the
    // empty divider removes the line under the row.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier
            .clip(shape = tabShape),
        backgroundColor = backgroundColor,
        indicator = { tabPositions ->
            RoundedBackground(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                color = selectedColor,
            )
        },
        divider = {},
        tabs = content,
    )
}

@Preview
@Composable
private fun MemberItemsPreview() {
    // Wrapped in a composable lambda because the theme colour can only be read during composition.
    val itemColor: @Composable () -> Color = { MaterialTheme.colors.primary }
    RoundedBackground(color = itemColor())
}
