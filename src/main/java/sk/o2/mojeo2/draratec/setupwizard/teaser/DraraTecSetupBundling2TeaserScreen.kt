/*
 * Draws the teaser as a dialog with a title and a single primary button, and pressing that button
 * dismisses the controller held by the view model. ScreenBody takes only a callback, so the
 * preview can draw it without a view model.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.text.Texts

@Composable
fun DraraTecSetupBundling2TeaserScreen(model: DraraTecSetupBundling2TeaserViewModel) {

    ScreenBody(
        onCloseClick = {
            model.controller.dismiss()
        },
    )
}

@Composable
fun ScreenBody(onCloseClick: () -> Unit) {
    DialogContainer(
        title = Texts.string(2131888041),
        {},
        "",
        primaryLabel = Texts.string(2131886716),
        secondaryLabel = null,
        onPrimaryClick = onCloseClick,
        onSecondaryClick = null,
    ) {}
}

/**
 * Wraps the body in the app theme and passes a close callback that does nothing.
 */
@Composable
private fun DraraTecSetupBundling2TeaserPreview() {
    Theme {
        ScreenBody(
            onCloseClick = {
            },
        )
    }
}
