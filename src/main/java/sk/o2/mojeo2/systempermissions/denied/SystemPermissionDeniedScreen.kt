/*
 * Renders the permission-denied dialog. SystemPermissionDeniedScreen collects the view model's
 * state and forwards its clicks. PermissionDeniedDialog is stateless and chooses the title, body
 * and subtitle strings from the permission type held in State.
 */
package sk.o2.mojeo2.systempermissions.denied

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun SystemPermissionDeniedScreen(model: SystemPermissionDeniedViewModel) {
    // Collecting the state here makes the dialog recompose whenever the model emits a new State.
    val state by model.state.collectAsState()

    PermissionDeniedDialog(
        state = state,
        onSettingsClick = model::settingsClick,
        onCloseClick = model::closeClick,
    )
}

@Composable
fun PermissionDeniedDialog(
    state: SystemPermissionDeniedViewModel.State,
    onSettingsClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // CONTACTS has its own three strings, and every other type shares the second set. Because of
    // the else branch, adding a new type still compiles without a change here.
    val (contentTitleRes, contentTextRes, contentSubTextRes) =
        when (state.type) {
            SystemPermissionDeniedType.CONTACTS -> Triple(
                2131887077,
                2131887076,
                2131887709,
            )
            else -> Triple(
                2131886728,
                2131886727,
                2131886725,
            )
        }

    val title = Texts.getText(contentTitleRes)
    val subtitle = Texts.getText(contentSubTextRes)
    // The confirm label is one fixed string for every permission type.
    val confirmText = Texts.getText(2131886656)

    // The subtitle text goes under the title and the body text is the content. Confirm calls
    // settingsClick; the sheet has no second button, so closeClick stays the secondary action.
    DialogContainer(
        title = title,
        headerContent = {
            MediumCircularBackground(drawableRes = R.drawable.img_o2_icon)
        },
        subtitle = subtitle,
        primaryLabel = confirmText,
        onPrimaryClick = onSettingsClick,
        onSecondaryClick = onCloseClick,
        content = { Text(text = Texts.getText(contentTextRes), modifier = Modifier.fillMaxWidth()) },
    )
}
