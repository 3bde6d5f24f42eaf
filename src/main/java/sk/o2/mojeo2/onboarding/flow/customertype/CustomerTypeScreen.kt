/*
 * Draws the customer type choice screen from the view model's state flow. CustomerTypeScreen
 * collects the state and wires action objects into ScreenBody. ScreenBody lists one selectable
 * card per customer type between two equal flexible spacers and places the company purchase and
 * continue buttons at the bottom. Each card and button only forwards to its action, and the view
 * model and router do the actual work.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.theme.ButtonSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

/**
 * Shows one customer type by its constant name, bold when it is the selected one, and passes that
 * type back through onClick when tapped.
 */
@Composable
private fun CustomerTypeCard(
    type: OnboardingState.CustomerType,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onClick: (OnboardingState.CustomerType) -> Unit,
) {
    SelectableCard(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onClick = { onClick(type) },
    ) {
        Text(
            text = type.name,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

@Composable
fun CustomerTypeScreen(viewModel: CustomerTypeViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Recomposes whenever the view model emits a new state, and the action objects below are
        // built again on each recomposition of this block.
        val state by viewModel.state.collectAsState()
        // The secondary button's onContinueClick opens the company purchase dialog, while
        // onNextClick on the primary button calls continueClicked.
        ScreenBody(
            state = state,
            onTypeClick = CustomerTypeSelectAction(viewModel),
            onContinueClick = CompanyPurchaseAction(viewModel),
            onNextClick = ContinueClickAction(viewModel),
            onBackClick = ConductorParentGraphAction(viewModel),
        )
    }
}

@Composable
private fun ScreenBody(
    state: CustomerTypeViewModel.State,
    onTypeClick: (OnboardingState.CustomerType) -> Unit,
    onContinueClick: () -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        OnboardingToolbarConnected(
            2131887149,
            onBackClick = onBackClick,
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = ScreenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below the cards share the leftover height equally, so the
            // heading and cards are centered in the space above the buttons.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = Texts.getText(2131887151),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            Spacer(modifier = Modifier.height(40.dp))

            // selectableGroup marks the cards as one single-choice group for accessibility
            // services.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { selectableGroup() },
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A card is selected only when it equals state.selectedType, so at most one
                // distinct type shows as selected, and every card is disabled while a request is
                // processing.
                state.customerTypes.forEach { type ->
                    CustomerTypeCard(
                        type = type,
                        selected = state.selectedType == type,
                        enabled = !state.isProcessing,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onTypeClick,
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // Stays enabled while processing, and its action avoids stacking a second dialog by
            // checking the backstack tag.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText(2131887147),
                onClick = onContinueClick,
            )

            Spacer(modifier = Modifier.height(ButtonSpacing))

            // Shows its loading state while isProcessing is true.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText(2131888501),
                loading = state.isProcessing,
                onClick = onNextClick,
            )

            Spacer(modifier = Modifier.height(ScreenPadding))
        }
    }
}
