/*
 * Renders the delivery method step of the multi-SIM order as a Compose screen backed by a view
 * model. The outer screen collects the view model's state and wires each user action to a small
 * function object that updates the state, navigates back, shows the exit dialog or proceeds. The
 * inner content holds no state: it draws a toolbar, a scrolling list with one radio card per
 * DeliveryMethod entry, and a proceed button that stays disabled until a method is picked.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import sk.o2.mojeo2.base.composables.RadioSelectableCard
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.text.Texts

/**
 * Collecting the state makes this composable recompose whenever the view model's state changes, so
 * the selected card and the button's enabled flag follow each updateState call.
 */
@Composable
fun MultiSimOrderDeliveryMethodSelectionScreen(model: MultiSimOrderDeliveryMethodSelectionViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.secondaryVariant) {
        val state = model.state.collectAsState().value

        MultiSimOrderDeliveryMethodSelectionContent(
            method = state.deliveryMethod,
            onMethodSelected = DeliveryMethodSelectedFunction(model),
            onBackClick = ExitClickedFunction(model),
            onExitClick = ExitDialogFunction(model),
            onProceedClick = ProceedClickedFunction(model),
        )
    }
}

/**
 * Takes the selection and every callback as parameters and keeps no state of its own, so it can be
 * drawn with any method value, including null.
 */
@Composable
fun MultiSimOrderDeliveryMethodSelectionContent(
    method: DeliveryMethod?,
    onMethodSelected: (DeliveryMethod) -> Unit,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    onProceedClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        ToolbarAppBar(
            title = Texts.get(2131888207),
            onBackClick = onBackClick,
            action = exitToolbarAction(onExitClick),
        )
        // weight(1f) gives this column all the height left over after the toolbar and the button,
        // so the list scrolls while the proceed button stays fixed at the bottom.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .drawVerticalScrollFade()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = defaultPadding, vertical = verticalPadding),
        ) {
            Text(
                text = Texts.get(2131888211),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.caption,
            )
            Spacer(Modifier.height(defaultPadding))
            DeliveryMethodOptions(
                modifier = Modifier.fillMaxWidth(),
                method = method,
                onMethodSelected = onMethodSelected,
            )
        }
        // Enabled only once a method is selected; ProceedClickedFunction checks for null again, so
        // a click without a selection does nothing.
        iconTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(defaultPadding),
            text = Texts.get(2131888501),
            enabled = method != null,
            onClick = onProceedClick,
        )
    }
}

@Composable
fun DeliveryMethodOptions(
    modifier: Modifier,
    method: DeliveryMethod?,
    onMethodSelected: (DeliveryMethod) -> Unit,
) {
    // selectableGroup tells accessibility services that the cards below form one single-choice
    // group.
    Column(
        modifier = modifier.semantics { selectableGroup() },
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // One card per enum entry, in declaration order; any entry other than BY_COURIER falls
        // into the else branches, so a new entry would reuse those texts.
        DeliveryMethod.entries.forEach { itemMethod ->
            RadioSelectableCard(
                title = when (itemMethod) {
                    DeliveryMethod.BY_COURIER -> Texts.get(2131888210)
                    else -> Texts.get(2131888206)
                },
                description = when (itemMethod) {
                    DeliveryMethod.BY_COURIER -> Texts.get(2131888209)
                    else -> Texts.get(2131888205)
                },
                subtitle = when (itemMethod) {
                    DeliveryMethod.BY_COURIER -> Texts.get(2131888208)
                    else -> null
                },
                selected = itemMethod == method,
                onClick = { onMethodSelected(itemMethod) },
            )
        }
    }
}
