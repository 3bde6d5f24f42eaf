/*
 * Shows a dialog explaining that a permission was denied, with texts chosen by which permission it
 * was. PermissionDeniedScreen reads the view model's current state and hands it, with the model's
 * settingsClick and closeClick, to ScreenBody. ScreenBody takes only plain values and callbacks,
 * so the previews can render it with fixed states and empty lambdas.
 */
package sk.o2.mojeo2.permissions.denied

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.collectState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

/**
 * Button taps go to the model through method references; the texts follow whatever state value is
 * current on recomposition.
 */
@Composable
fun PermissionDeniedScreen(model: PermissionDeniedViewModel) {
    ScreenBody(
        state = model.state.collectState().value,
        onSettingsClick = model::settingsClick,
        onCloseClick = model::closeClick
    )
}

@Composable
fun ScreenBody(
    state: PermissionDeniedViewModel.State,
    onSettingsClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Title, body and positive button string resources for each denied permission
    val (titleRes, bodyRes, buttonRes) = when (state.type) {
        // The when has no else branch, so adding a PermissionDeniedType value will not compile
        // until its three texts are given here.
        PermissionDeniedType.CAMERA -> Triple(
            2131886878,
            2131886877,
            2131886876
        )
        PermissionDeniedType.CONTACTS -> Triple(
            2131887345,
            2131887344,
            2131888020
        )
    }
    // Primary leads to settings and secondary closes; the secondary label is the same for every
    // type.
    DialogContainer(
        Texts.get(titleRes),
        { Icon(Icons.Filled.Warning, contentDescription = null) },
        subtitle = "",
        primaryLabel = Texts.get(buttonRes),
        secondaryLabel = Texts.get(2131886810),
        onPrimaryClick = onSettingsClick,
        onSecondaryClick = onCloseClick,
        secondaryEnabled = true,
    ) {
        // Colour comes from the ambient content colour passed through resolveContentColor.
        Text(
            text = Texts.get(bodyRes),
            color = resolveContentColor(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Each preview renders one permission type with no-op callbacks.
 */
@Preview
@Composable
private fun CameraPermissionDeniedScreenPreview() {
    AppTheme({ MaterialTheme.colors.surface }) {
        ScreenBody(PermissionDeniedViewModel.State(PermissionDeniedType.CAMERA), {}, {})
    }
}

@Preview
@Composable
private fun ContactsPermissionDeniedScreenPreview() {
    AppTheme({ MaterialTheme.colors.surface }) {
        ScreenBody(PermissionDeniedViewModel.State(PermissionDeniedType.CONTACTS), {}, {})
    }
}
