package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.innerSpacing
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem
import sk.o2.text.Texts

/**
 * The body is the card below. The built container has no highlight, so itemCount doesn't change
 * the look.
 */
@Composable
fun PendingDraraTecSetupRow(
    modifier: Modifier,
    item: PendingDraraTecSetupItem,
    itemCount: Int,
    onPendingDraraTecSetupClick: () -> Unit,
) {
    PartialBackgroundContainer(modifier, 0.5f) {
        PendingDraraTecSetupCard(item, onPendingDraraTecSetupClick)
    }
}

/**
 * The pending kid SIM setup's card: its title, description and action text; taps are ignored and
 * the action text dimmed while the kid SIMs are being fetched.
 */
@Composable
private fun PendingDraraTecSetupCard(item: PendingDraraTecSetupItem, onClick: () -> Unit) {
    DashboardTileCard(onClick = onClick, enabled = !item.isFetching) {
        Column(Modifier.fillMaxWidth()) {
            Text(Texts.getText(2131886804), Modifier.padding(bottom = textSpacing), style = MaterialTheme.typography.h5)
            Text(Texts.getText(2131886803), Modifier.fillMaxWidth(), style = MaterialTheme.typography.smallText)
            Divider(Modifier.padding(vertical = innerSpacing))
            Text(
                Texts.getText(2131886802),
                color = placeholderColor().copy(alpha = if (item.isFetching) ContentAlpha.disabled else 1f),
                style = MaterialTheme.typography.button,
            )
        }
    }
}
