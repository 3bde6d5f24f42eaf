/*
 * Builds the Smart-ID dialog content from the shared DialogContainer, wiring in the lock image and
 * body text slots and the continue label. ScreenBody takes plain callbacks, so the real screen
 * binds them to view model methods, while the preview passes no-op lambdas inside Theme.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

@Composable
internal fun ScreenBody(goToSmartIdCallback: () -> Unit, closeCallback: () -> Unit) = DialogContainer(
    title = Texts.string(R.string.smart_id),
    headerContent = smartIdLockImage,
    subtitle = "",
    primaryLabel = Texts.string(R.string.continue_smart_id),
    secondaryLabel = null,
    onPrimaryClick = goToSmartIdCallback,
    onSecondaryClick = closeCallback,
    content = smartIdBodyText,
)

@Composable
internal fun SmartIdRequiredScreen(model: SmartIdRequiredViewModel) = ScreenBody(
    goToSmartIdCallback = model::goToSmartIdClicked,
    closeCallback = model::closeClicked,
)

@Preview
@Composable
internal fun SmartIdRequiredPreview() = Theme {
    ScreenBody(
        goToSmartIdCallback = {},
        closeCallback = {},
    )
}
