/*
 * Lays out the kid SIM security screen as one vertically scrolling column: a centered heading with
 * an HTML intro, a clickable card for the Google link, an HTML note, and an outlined button for
 * more information. The composables hold no state. Clicks and the system back press go to view
 * model methods, which read the current URLs from state and open them, or pop the controller.
 */
package sk.o2.mojeo2.draratec.security

import sk.o2.mojeo2.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.secondaryOutlinedButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.headerSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.LocalizedText
import sk.o2.text.Texts

@Composable
fun DraraTecSecurityScreen(viewModel: DraraTecSecurityViewModel) {
    ScreenRoot {
        // Back presses pop this controller through the view model instead of using the default
        // back handling.
        BackHandler(onBack = viewModel::popController)
        // The column scrolls so all content stays reachable on short screens; contentPadding
        // spaces the children evenly.
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(contentPadding)
        ) {
            Header()
            // Method references are passed, so the URL is read from state only when the user
            // clicks; a URL that has not loaded yet makes the click do nothing.
            GoogleSecurityCard(viewModel::openGoogleSecurityUrl)
            SecurityNote()
            MoreInfoButton(viewModel::openMoreInfoUrl)
        }
    }
}

@Composable
fun Header() {
    // Only the header fills the width with a background and full padding; the items below it are
    // inset horizontally only.
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, shape = RectangleShape)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        LocalizedText(R.string.DraraTecMyO2SecurityHeading, style = MaterialTheme.typography.h2)
        Spacer(Modifier.height(headerSpacing))
        HtmlText(
            R.string.DraraTecMyO2SecurityIntro,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * The opt-in is required by the Material Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GoogleSecurityCard(onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = contentPadding),
        elevation = cardElevation
    ) {
        Column(Modifier.padding(contentPadding)) {
            LocalizedText(R.string.DraraTecMyO2SecurityGoogleTitle, style = MaterialTheme.typography.h6)
            LocalizedText(R.string.DraraTecMyO2SecurityGoogleText, style = MaterialTheme.typography.body2)
        }
    }
}

@Composable
fun SecurityNote() {
    // Shows the Common_SurfacePadding string resource as HTML, with the same content color as the
    // intro and the same horizontal inset as the card.
    HtmlText(
        R.string.Common_SurfacePadding, Modifier
            .fillMaxWidth()
            .padding(horizontal = contentPadding),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun MoreInfoButton(onClick: () -> Unit) {
    secondaryOutlinedButton(
        Modifier
            .padding(horizontal = contentPadding),
        text = Texts.getText(R.string.DraraTecMyO2SecurityGoMyO2),
        onClick = onClick
    )
}
