package sk.o2.mojeo2.documents.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.documents.DocumentCategory

/**
 * One selectable chip per category, in set order, in a row that scrolls sideways.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CategoryContainer(
    items: Set<CategoryChip>,
    onCategoryClick: (DocumentCategory) -> Unit,
) {
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = defaultPadding, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items.forEach { chip ->
            FilterChip(
                selected = chip.isSelected,
                onClick = { onCategoryClick(chip.category) },
            ) {
                Text(chip.category.value)
            }
        }
    }
}

/**
 * Card body of a listed document: the category label above the document name, and a dot at the
 * end while the document is unseen.
 */
@Composable
internal fun EvdeRaItemContent(
    label: String,
    value: String,
    showDot: Boolean,
) {
    Row(
        modifier = Modifier.padding(defaultPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                text = label,
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSecondaryColor,
            )
            Text(
                text = value,
                style = MaterialTheme.typography.subtitle1,
            )
        }
        if (showDot) {
            Box(
                Modifier
                    .padding(start = 8.dp)
                    .size(8.dp)
                    .background(MaterialTheme.colors.primary, CircleShape),
            )
        }
    }
}
