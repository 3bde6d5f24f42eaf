package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.theme.listItemSpacing
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.base.theme.screenHorizontalPadding
import sk.o2.mojeo2.dashboard.MultiSimItem

/**
 * The Int overload of RoundedCornerShape is a percentage. Each corner is 20% of the shorter side,
 * so the radius grows with the title's height.
 */
private val rowShape = RoundedCornerShape(20)

@Composable
fun MultiSimTitle(modifier: Modifier, text: String) {
    // Clip comes before background so the fill follows the rounded shape. Swapping the two paints
    // square corners.
    Box(modifier = modifier
        .clip(rowShape)
        .background(MaterialTheme.colors.k()),
        contentAlignment = Alignment.e) {
        // One line with an ellipsis keeps long titles from changing the height of the title box.
        Text(
            text = text,
            color = MaterialTheme.colors.j(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.j.copy(fontWeight = FontWeight.H)
        )
    }
}

@Composable
fun MultiSimItemCard(
    modifier: Modifier = Modifier,
    item: MultiSimItem,
    onClick: () -> Unit
) {
    // There is no bottom padding. Consecutive cards are spaced only by each card's top padding.
    Card(
        modifier = modifier.padding(start = screenHorizontalPadding, top = listItemSpacing, end = screenHorizontalPadding),
        shape = MaterialTheme.shapes.c,
        contentColor = MaterialTheme.colors.onBackgroundColor,
        elevation = 0.dp
    ) {
        DashboardRowContent(
            leadingIcon = {
                IconAsyncImage(
                    modifier = Modifier.size(24.dp),
                    url = item.icon,
                    contentDescription = item.accessibilityDeviceType
                )
            },
            middleContent =  {
                UniversalText(text = item.subtitle)
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.l
                )
            },
            trailingContent = { RightChevron() },
            onClick = onClick,
        )
    }
}
