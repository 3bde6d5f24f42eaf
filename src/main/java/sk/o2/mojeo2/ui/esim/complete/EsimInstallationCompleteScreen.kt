/*
 * Draws the success screen of the eSIM installation. It shows a toolbar, an illustration, a
 * heading, the PIN and PUK in copyable badges, two notes and a close button. The outer composable
 * collects the view-model state and wires the callbacks to the router and the clipboard. The inner
 * one only lays out what it is given, so it can be shown with any State.
 */
package sk.o2.mojeo2.ui.esim.complete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.utils.controllerRegistry
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.ui.esim.composables.EsimPukCodeBadge
import sk.o2.text.Texts

@Composable
internal fun EsimInstallationCompleteControllerScreen(
    viewModel: EsimInstallationCompleteViewModel
) {
    // collectAsState turns the view model's state flow into Compose state, so each new State
    // recomposes the content.
    val state by viewModel.state.collectAsState()
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Back pops only this controller, returning one step; close instead sets the main screen as
        // the new root with a clip-rect transaction.
        EsimInstallationCompleteContent(
            state = state,
            onBackClick = {
                val controller = viewModel.controller
                controller.router.popController(controller)
            },
            onCloseClick = {
                val controller = viewModel.controller
                controller.router.setRoot(
                    controller.controllerRegistry().openMain().toClipRectTransaction()
                )
            },
            onCopyClick = { viewModel.clipboardHelper.copyToClipboard(it) }
        )
    }
}

/**
 * Stateless: all data arrives in state and every user action leaves through the three lambdas.
 */
@Composable
internal fun EsimInstallationCompleteContent(
    state: EsimInstallationCompleteViewModel.State,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCopyClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The toolbar's back arrow is the only place in this content that triggers onBackClick.
        ToolbarAppBar(
            title = Texts.getText(2131887734),
            onBackClick = onBackClick
        )

        // The padding comes before fillMaxSize and verticalScroll, so it stays outside the
        // scrolled area. The content scrolls when it is taller than the space left under the
        // toolbar.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))
            // The image is decorative, so contentDescription is null and screen readers skip it.
            Image(
                painter = painterResource(2131165476),
                contentDescription = null
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = Texts.getText(2131887737),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            // The same badge composable shows the PIN, which is passed through its pukCode
            // parameter.
            EsimPukCodeBadge(
                label = Texts.getText(R.string.esim_complete_pin_label),
                pukCode = state.pinCode,
                onCopyClick = onCopyClick
            )
            Spacer(Modifier.height(8.dp))
            // Both badges hand their code string to the same onCopyClick, which the caller sends
            // to the clipboard helper.
            EsimPukCodeBadge(
                label = Texts.getText(R.string.esim_complete_puk_label),
                pukCode = state.pukCode,
                onCopyClick = onCopyClick
            )
            Spacer(Modifier.height(8.dp))
            // The note is tinted from the current LocalContentColor through resolveContentColor
            // instead of taking the default text color.
            Text(
                text = Texts.getText(2131887733),
                style = MaterialTheme.typography.smallText,
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            // Icon and text sit 12dp apart and are aligned to the top, so a text that wraps onto
            // several lines keeps the icon beside its first line.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Tinted the same way as the note above; it is decorative, so it has no content
                // description.
                Icon(
                    painter = painterResource(2131165499),
                    contentDescription = null,
                    tint = resolveContentColor(LocalContentColor.current)
                )
                Text(
                    text = Texts.getText(2131887732),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(Modifier.weight(1f))
            // This full-width button is the only trigger of onCloseClick in this content.
            iconTextButton(
                text = Texts.getText(2131887670),
                onClick = onCloseClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
