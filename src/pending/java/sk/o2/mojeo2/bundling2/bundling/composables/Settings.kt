/*
 * Draws a settings card with two stacked action buttons separated by a divider, one for managing
 * approvals and one for leaving the group. Of the item, only isLeaveInProgress is read, and it
 * drives the loading state of the leave button. Each click goes straight to the caller's callback.
 * The preview builds a Settings item with a random id and no leave in progress.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import kotlin.random.Random

import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.accent
import sk.o2.mojeo2.base.theme.accentText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.actionButton
import sk.o2.mojeo2.bundling2.bundling.Item

@Composable
fun SettingsRow(
    modifier: Modifier,
    item: Item.Settings,
    onManageApprovalsClick: () -> Unit,
    onLeaveGroupClick: () -> Unit
) {
    // The Spacer is emitted as a sibling before the Card in whatever layout the caller provides,
    // measuring defaultPadding on both sides. In a vertical list this adds a defaultPadding gap
    // above the card, and the caller's modifier does not reach it.
    Spacer(modifier = Modifier.size(defaultPadding))
    Card(
        modifier = modifier.padding(horizontal = defaultPadding),
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first button keeps actionButton's default colours and loading state, so only its
            // icon, title and click differ.
            actionButton(
                leadingIconRes = R.drawable.ic_hand_2,
                titleRes = R.string.manage_approvals_headline,
                onClick = onManageApprovalsClick
            )
            // The divider is inset by defaultPadding on both ends, so it does not touch the card's
            // edges.
            Divider(modifier = Modifier.padding(horizontal = defaultPadding))
            // The leave button overrides its icon and text colours with the theme's accent values.
            // It shows loading while item.isLeaveInProgress is true.
            actionButton(
                leadingIconRes = R.drawable.ic_xmark,
                titleRes = R.string.leave_lc_headline,
                leadingIconTintColor = MaterialTheme.colors.accent,
                textColor = MaterialTheme.colors.accentText,
                trailingIconTintColor = MaterialTheme.colors.b,
                isLoading = item.isLeaveInProgress,
                onClick = onLeaveGroupClick

            )
        }
    }
}

@Preview
@Composable
internal fun SettingsPreview() {
    AppTheme {
        SettingsRow(
            modifier = Modifier,
            item = Item.Settings(
                id = Random.nextInt().toString(),
                isLeaveInProgress = false
            ),
            onManageApprovalsClick = {},
            onLeaveGroupClick = {}
        )
    }
}
