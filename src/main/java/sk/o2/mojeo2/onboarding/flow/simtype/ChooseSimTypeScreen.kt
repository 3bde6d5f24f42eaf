/*
 * Shows the onboarding step where the user picks a SIM type, drawing everything from the view
 * model's state and sending every user action back to it. ChooseSimTypeScreen collects the state
 * flow and hands its fields and the view model's callbacks to ScreenBody, which holds no state of
 * its own. ScreenBody stacks a toolbar, a scrollable middle section and a continue button pinned
 * below it. The middle section holds an image, intro text, one selectable card per offered SIM
 * type and an explanation link. Tapping a card only reports the choice upward, so a card shows as
 * selected once the view model emits a state whose simType matches it.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State
import sk.o2.text.Texts

@Composable
fun ChooseSimTypeScreen(model: ChooseSimTypeViewModel) {
    // collectAsState turns the view model's flow into Compose state, so each new State emission
    // recomposes the screen with fresh values.
    val state by model.state.collectAsState()

    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        ScreenBody(
            simTypes = state.offeredSimTypes,
            simType = state.simType,
            showLoading = state.isLoading,
            onDismiss = model::onDismiss,
            onSimTypeSelected = model::onSimTypeSelect,
            onWhatIsEsim = model::onWhatIsEsim,
            onConfirm = model::onConfirm,
        )
    }
}

@Composable
fun ScreenBody(
    simTypes: List<State.SimType>,
    simType: State.SimType,
    showLoading: Boolean,
    onDismiss: () -> Unit,
    onSimTypeSelected: (State.SimType) -> Unit,
    onWhatIsEsim: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The toolbar sits at the top, the middle column takes the remaining height, and the continue
    // button stays at the bottom outside the scrolling area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OnboardingToolbarConnected(2131887245, onActionClick = onDismiss)

        // weight(1f) gives this column all the height left between the toolbar and the button.
        // Because padding comes after verticalScroll, the side padding scrolls together with the
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .withThemeBackground()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.rocket2_flat_small_esim),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = verticalPadding),
            )

            Text(
                text = Texts.getText(R.string.onboarding_page_choose_sim_type_activation_esim),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Spacer(
                modifier = Modifier.height(40.dp),
            )

            // selectableGroup marks the cards as one set of options for accessibility services.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { selectableGroup() },
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // Cards appear in the order of simTypes. An empty list draws no cards, but the
                // continue button is still shown.
                for (option in simTypes) {
                    // These when expressions have no else branch, so adding a SimType value means
                    // adding a branch here and in the subtitle below.
                    val title = when (option) {
                        State.SimType.ESIM -> Texts.getText(R.string.onboarding_page_choose_sim_type_preactivation_esim_title)
                        State.SimType.PHYSICAL_SIM -> Texts.getText(R.string.onboarding_page_choose_sim_type_preactivation_manual_title)
                    }
                    val subtitle = when (option) {
                        State.SimType.ESIM -> Texts.getText(R.string.onboarding_page_choose_sim_type_preactivation_esim_subtitle)
                        State.SimType.PHYSICAL_SIM -> Texts.getText(R.string.onboarding_page_choose_sim_type_preactivation_manual_subtitle)
                    }
                    SelectableCard(
                        modifier = Modifier.fillMaxWidth(),
                        selected = option == simType,
                        onClick = remember(option, onSimTypeSelected) {
                            { onSimTypeSelected(option) }
                        },
                    ) {
                        Column {
                            Text(text = title, style = MaterialTheme.typography.subtitle1)
                            Text(text = subtitle, style = MaterialTheme.typography.body2)
                        }
                    }
                }
            }

            Spacer(
                modifier = Modifier.height(verticalSpacing),
            )

            // This padding is added inside a column that already has horizontal screenPadding, so
            // the link is inset twice on each side.
            val whatIsEsimModifier = Modifier
                .padding(start = screenPadding, end = screenPadding, bottom = screenPadding)
                .fillMaxWidth()
            accentTextButton(
                modifier = whatIsEsimModifier,
                text = Texts.getText(R.string.onboarding_page_choose_sim_type_activation_esim_explain),
                onClick = onWhatIsEsim,
            )
        }

        // This button lies outside the scrolling column, so it stays visible however long the
        // content grows.
        val finishModifier = Modifier
            .padding(
                start = screenPadding,
                top = verticalSpacing,
                end = screenPadding,
                bottom = screenPadding,
            )
            .fillMaxWidth()
        // showLoading comes from state.isLoading and sets the button's processing display.
        processingAwareFilledButton(
            modifier = finishModifier,
            text = Texts.getText(R.string.onboarding_continue_button),
            processing = showLoading,
            onClick = onConfirm,
        )
    }
}
