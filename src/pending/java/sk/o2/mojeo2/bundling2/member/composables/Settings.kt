/*
 * Renders a member's settings card as a column of action rows, where each row's label, icon and
 * colours depend on the action type. SettingsRow walks item.actions in order. It routes
 * ToggleAdmin taps to onSetAdminToggleClick and Remove taps to onRemoveMemberClick, so the caller
 * decides what each tap does. A preview shows the card inside AppTheme with one toggle action and
 * one remove action.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.destructiveIconColor
import sk.o2.mojeo2.base.theme.destructiveTextColor
import sk.o2.mojeo2.bundling2.Action
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.member.Item

@Composable
fun SettingsRow(
    modifier: Modifier,
    item: Item.Settings,
    onSetAdminToggleClick: () -> Unit,
    onRemoveMemberClick: () -> Unit
) {
    // The spacer sits above the card and ignores the passed modifier, so the gap stays the same
    // whatever padding the caller adds.
    Spacer(Modifier.height(defaultPadding))
    Card(
        modifier = modifier.padding(horizontal = defaultPadding),
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A divider goes before every row except the first, so three actions give two
            // dividers. The index counts all actions, including types that the when below draws
            // nothing for.
            item.actions.forEachIndexed { index, action ->
                if (index > 0) Divider(modifier = Modifier.padding(horizontal = defaultPadding))
                when (val type = action.type) {
                    is Item.Settings.Action.Type.ToggleAdmin -> {
                        // The label names the opposite of the current state: isAdmin true shows
                        // the remove-admin text, and false shows the set-admin text.
                        val label = if (type.isAdmin) R.string.bundling2_member_setting_remove_admin else R.string.bundling2_member_setting_set_admin
                        Action(
                            labelResIdRes = label,
                            leadingIconResIdRes = R.drawable.ic_check,
                            text = action.text,
                            onClick = onSetAdminToggleClick
                        )
                    }

                    // Remove is styled with the theme's destructive text and icon colours.
                    Item.Settings.Action.Type.Remove -> Action(
                        labelResIdRes = R.string.bundling2_member_setting_remove,
                        textColor = MaterialTheme.colors.destructiveTextColor(),
                        iconColor = MaterialTheme.colors.destructiveIconColor(),
                        backgroundColor = MaterialTheme.colors.b(),
                        leadingIconResIdRes = R.drawable.ic_clear,
                        text = action.text,
                        onClick = onRemoveMemberClick
                    )

                    else -> {}
                }
            }
        }
    }
}

@Preview
@Composable
private fun SettingsPreview() {
    AppTheme {
        SettingsRow(
            modifier = Modifier,
            item = Item.Settings(
                listOf(
                    Item.Settings.Action(Item.Settings.Action.Type.ToggleAdmin(false), true),
                    Item.Settings.Action(Item.Settings.Action.Type.Remove, true)
                )
            ),
            onSetAdminToggleClick = {},
            onRemoveMemberClick = {}
        )
    }
}
