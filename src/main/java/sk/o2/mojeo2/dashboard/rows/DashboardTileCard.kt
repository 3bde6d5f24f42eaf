package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.spacing

/** The dashboard's single-line tile: a full-width card whose content sits in one centred row. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DashboardTileCard(
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = contentPadding, top = spacing, end = contentPadding),
        enabled = enabled,
        elevation = cardElevation,
    ) {
        Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}
