/*
 * Shows the delivery-method step of onboarding: a list of radio cards plus a confirm button.
 * DeliveryMethodsScreen collects the view model's state and passes it to DeliveryMethodsLayout. It
 * also passes callbacks built from small reference classes that call back into the same model. The
 * layout lets fetchSignal decide what is shown, and hands the fetched items to Content. Content
 * shows the cards and the confirm button. Selection lives in the items themselves: taps only
 * report an id back, and the redrawn state carries the new selection.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.base.Loading
import sk.o2.compose.animatedSignalContent
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.RadioSelectableCard
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.cardSpacing
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
internal fun Content(
    items: List<DeliveryMethodsViewModel.State.DeliveryMethodItem>,
    processing: Boolean,
    onMethodSelected: (DeliveryAndPayment.DeliveryMethodId) -> Unit,
    onConfirm: () -> Unit
) {
    // The inner column takes weight(1f), so it gets whatever height the button leaves. This keeps
    // the button below the scrolling area and always on screen.
    Column(modifier = Modifier.fillMaxSize()) {
        // Padding comes after verticalScroll, so it scrolls with the content rather than staying
        // fixed at the viewport edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .withThemeBackground()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = Texts.get(2131887163),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
            Spacer(Modifier.height(40.dp))
            // Radio cards form a single selectable group
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { selectableGroup() },
                verticalArrangement = Arrangement.spacedBy(cardSpacing)
            ) {
                // Each item gives one card, and every card shares the same subtitle. An empty list
                // leaves only the heading and the button.
                items.forEach { item ->
                    RadioSelectableCard(
                        modifier = Modifier.fillMaxWidth(),
                        title = item.title,
                        subtitle = Texts.get(2131887165),
                        selected = item.isSelected,
                        onClick = { onMethodSelected(item.id) }
                    )
                }
            }
        }
        // The button sits outside the scrolling column. state.isProcessing reaches it through the
        // processing parameter.
        processingAwareFilledButton(
            modifier = Modifier
                .padding(
                    start = contentPadding,
                    top = buttonTopPadding,
                    end = contentPadding,
                    bottom = contentPadding
                )
                .fillMaxWidth(),
            text = Texts.get(2131887162),
            processing = processing,
            onClick = onConfirm
        )
    }
}

@Composable
internal fun DeliveryMethodsScreen(model: DeliveryMethodsViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Each new value emitted by model.state recomposes this block with the latest State.
        val state by model.state.collectAsState()
        // New callback objects are built on every recomposition. Each one just holds the model and
        // forwards to it.
        DeliveryMethodsLayout(
            state = state,
            onMethodSelected = MethodSelectedReference(model),
            onBack = ExitScreenReference(model),
            onRetry = FetchDeliveryMethodsReference(model),
            onConfirm = ConfirmDeliveryMethodReference(model)
        )
    }
}

@Composable
internal fun DeliveryMethodsLayout(
    state: DeliveryMethodsViewModel.State,
    onMethodSelected: (DeliveryAndPayment.DeliveryMethodId) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar's back click goes to ExitScreenReference, not straight back.
        OnboardingToolbarConnected(titleRes = sk.o2.mojeo2.R.string.brv_text_deliveryMethod, onBackClick = onBack)
        // The lambda receives the item list carried by fetchSignal. onRetry is handed over so a
        // failed fetch can be started again.
        state.fetchSignal.animatedSignalContent(onRetry = onRetry) { items ->
            Content(
                items = items,
                processing = state.isProcessing,
                onMethodSelected = onMethodSelected,
                onConfirm = onConfirm
            )
        }
    }
}
