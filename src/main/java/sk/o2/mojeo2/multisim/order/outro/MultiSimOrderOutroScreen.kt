package sk.o2.mojeo2.multisim.order.outro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

/**
 * The last step of the multi-SIM order: what happens next for the ordered SIM type.
 */
@Composable
internal fun MultiSimOrderOutroScreen(viewModel: MultiSimOrderOutroViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        val state by viewModel.state.collectAsState()
        MultiSimOrderOutroContent(
            contentType = state.contentType,
            onLinkClick = viewModel::linkClicked,
            onActivationInstructionsClick = viewModel::activationInstructionsClicked,
            onFinishClick = viewModel::finishClicked,
        )
    }
}

/**
 * Nothing but the finish button shows until the content type is known. Only a watch eSIM
 * activation with instructions offers the instructions link.
 */
@Composable
internal fun MultiSimOrderOutroContent(
    contentType: MultiSimOrderOutroViewModel.State.ContentType?,
    onLinkClick: (String) -> Unit,
    onActivationInstructionsClick: () -> Unit,
    onFinishClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val resources = when (contentType) {
                null -> null
                MultiSimOrderOutroViewModel.State.ContentType.ESim ->
                    ContentTextResources(R.string.multi_sim_order_outro_esim_title, R.string.multi_sim_order_outro_esim_text)
                MultiSimOrderOutroViewModel.State.ContentType.PhysicalSim ->
                    ContentTextResources(R.string.multi_sim_order_outro_physical_sim_title, R.string.multi_sim_order_outro_physical_sim_text)
                is MultiSimOrderOutroViewModel.State.ContentType.WatchESimActivation ->
                    ContentTextResources(R.string.multi_sim_order_outro_watch_activation_title, R.string.multi_sim_order_outro_watch_activation_text)
                MultiSimOrderOutroViewModel.State.ContentType.WatchESimMigration ->
                    ContentTextResources(R.string.multi_sim_order_outro_watch_migration_title, R.string.multi_sim_order_outro_watch_migration_text)
            }
            if (resources != null) {
                Text(
                    text = Texts.getText(resources.titleRes),
                    style = MaterialTheme.typography.h2,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(textSpacing))
                HtmlText(
                    resources.textRes,
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    onLinkClick = onLinkClick,
                )
            }
            if (contentType is MultiSimOrderOutroViewModel.State.ContentType.WatchESimActivation &&
                contentType.instructionsUrl != null
            ) {
                Spacer(Modifier.height(sectionSpacing))
                textButton(
                    text = Texts.getText(R.string.multi_sim_order_outro_activation_instructions_button),
                    onClick = onActivationInstructionsClick,
                )
            }
        }
        PrimaryButton(
            modifier = Modifier
                .padding(screenPadding)
                .fillMaxWidth(),
            text = Texts.getText(R.string.multi_sim_order_outro_finish_button),
            onClick = onFinishClick,
        )
    }
}
