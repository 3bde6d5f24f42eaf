/*
 * Lays out the onboarding-start confirmation dialog in Compose and wires its actions to the view
 * model's click methods. OnboardingStartConfirmationDialogScreen fills a DialogContainer with a
 * title, a subtitle and a primary label, and puts TariffChangeSection in its content slot. All
 * displayed text is read through Texts.
 */
package sk.o2.mojeo2.other.onboardingstart

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

/**
 * Centered HTML text, tinted from the current content color, is followed by a text button that
 * runs onClick.
 */
@Composable
fun TariffChangeSection(onClick: () -> Unit) {
    HtmlText(
        text = Texts.text(2131887426),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
    textButtonWithPadding(
        text = Texts.text(2131887427),
        onClick = onClick,
    )
}

@Composable
fun OnboardingStartConfirmationDialogScreen(model: OnboardingStartConfirmationDialogViewModel) {
    // Primary confirms and tertiary closes. Secondary is passed as null, so only confirm, close
    // and tariff change reach the view model.
    DialogContainer(
        title = Texts.text(2131887428),
        subtitle = Texts.text(2131887425),
        primaryLabel = Texts.text(2131886656),
        onPrimaryClick = model::confirmClick,
        onSecondaryClick = null,
        onTertiaryClick = model::closeClick,
        content = {
            TariffChangeSection(
                onClick = model::tariffChangeClick,
            )
        },
    )
}
