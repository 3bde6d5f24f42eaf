/*
 * Builds one Item.Settings holding two visible actions, set admin with a current value of true and
 * remove, then passes it to settingsRow through let.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.member.Item

internal val settingsActionsLambda = @Composable {
    Item.Settings(
        actions = listOf(
            Item.Settings.Action(
                type = Item.Settings.Action.Type.SetIsAdmin(currentValue = true),
                visible = true
            ),
            Item.Settings.Action(
                type = Item.Settings.Action.Type.Remove,
                visible = true
            )
        )
    ).let {
        // Here it is the Settings item built above, and both callbacks passed are empty lambdas.
        settingsRow(
            modifier = Modifier,
            item = it,
            onSetAdmin = { },
            onRemoveMember = { }
        )
    }
}
