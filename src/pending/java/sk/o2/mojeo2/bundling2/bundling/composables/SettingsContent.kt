/*
 * Holds a composable lambda that renders SettingsRow with family sharing shown and both click
 * handlers empty, so it shows without live data.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.bundling.Item

object SettingsContent {
    val content = @Composable {
        SettingsRow(
            modifier = Modifier,
            item = Item.Settings(isFamilySharingShown = true),
            onManageApprovalsClick = {},
            onLeaveGroupClick = {},
        )
    }
}
