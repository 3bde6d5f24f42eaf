/*
 * Renders the delivery address step. The view model's state flow is collected into a state value,
 * and its fields and the view model's callbacks are passed to a stateless content composable. That
 * content stacks a toolbar with back and exit actions, a scrolling column with a heading, the
 * name-and-address card and a delivery note field, and a proceed button below the scroll area.
 * Note edits go back to the view model. The proceed button is enabled only while the state reports
 * the name and address as valid.
 */
package sk.o2.mojeo2.multisim.order.delivery.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.font.FontWeight

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SelectableCard
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.spacingDefault
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.text.Texts

@Composable
internal fun MultiSimOrderDeliveryAddressScreen(viewModel: MultiSimOrderDeliveryAddressViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState recomposes the content on each new state emitted by the view model.
        val state by viewModel.state.collectAsState()
        // Arguments are positional, so their order must match AddressScreenContent's parameters;
        // for example, isNameAndAddressValid lands on enabled, and proceedClicked lands on the
        // proceed button.
        AddressScreenContent(state.nameAndAddressLines, state.isNameAndAddressValid, state.deliveryNote, viewModel::updateDeliveryNote, viewModel::goBack, viewModel::onExitClicked, viewModel::editClicked, viewModel::proceedClicked)
    }
}

/**
 * Holds no state of its own: everything shown comes from the parameters, and every user action
 * leaves through one of the callbacks.
 */
@Composable
fun AddressScreenContent(
    addresses: List<String>,
    enabled: Boolean,
    deliveryNote: String?,
    onDeliveryNoteUpdated: (String) -> Unit,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    onEditClicked: () -> Unit,
    onProceedClicked: () -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
    ) {
        ToolbarAppBar(
            title = Texts.get(2131888202),
            onBackClick = onBackClick,
            action = exitToolbarAction(onExitClick)
        )
        // weight(1f) gives this scrolling column only the height left after the toolbar and the
        // button, so the button stays at the bottom while the middle scrolls.
        Column(Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(spacingLarge),
            verticalArrangement = Arrangement.spacedBy(spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = Texts.get(2131888204),
                modifier = Modifier
                    .fillMaxWidth(),
                style = MaterialTheme.typography.h4
            )
            AddressCards(
                Modifier
                    .fillMaxWidth(),
                addresses,
                onEditClicked

            )
            AddressTextField(
                deliveryNote,
                onDeliveryNoteUpdated,
            )
        }
        // Placed outside the scrolling column so it is always visible; `enabled` controls nothing
        // else on the screen.
        iconTextButton(
            Modifier
                .padding(spacingLarge)
                .fillMaxWidth(),
            text = Texts.get(2131886695),
            enabled = enabled,
            onClick = onProceedClicked
        )
    }
}

/**
 * The name and address lines of the delivery in one card: the first line is the recipient's name
 * with the edit button beside it, the rest the address.
 */
@Composable
fun AddressCards(
    modifier: Modifier,
    addresses: List<String>,
    onEdit: () -> Unit,
) {
    // The card is never selected and has no click handler. Only the edit button inside it triggers
    // onEdit.
    SelectableCard(
        modifier = modifier,
        selected = false,
        onClick = {},
    ) {
        Column(
            modifier = Modifier
                .padding(spacingLarge),
            verticalArrangement = Arrangement.spacedBy(spacingDefault)
        ) {
            // With an empty list, the early return leaves the card's column empty: neither the
            // name row nor the address row is drawn.
            val name = addresses.firstOrNull() ?: return@Column
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_user), contentDescription = null)
                Text(
                    text = name,
                    modifier = Modifier.weight(1f).padding(start = spacingDefault),
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.SemiBold,
                )
                // The edit button sits in the name row, and tapping it is the card's only action.
                iconTextButton(
                    text = Texts.getText(R.string.multi_sim_order_address_edit_button),
                    icon = R.drawable.ic_edit_translucent,
                    onClick = onEdit
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_address), contentDescription = null)
                // Every line after the first is joined with ", ": for example, ["Name", "Main St
                // 1", "811 01 Town"] gives "Main St 1, 811 01 Town". With a one-element list, this
                // row shows no text.
                Text(
                    text = addresses.drop(1).joinToString(", "),
                    modifier = Modifier.weight(1f).padding(start = spacingDefault),
                    color = MaterialTheme.colors.onSurface,
                )
            }
        }
    }
}

@Composable
fun AddressTextField(
    deliveryNote: String?,
    onDeliveryNoteUpdated: (String) -> Unit,
) {
    // A null note is shown as an empty field. Every change is passed straight to the callback, so
    // the view model holds the current text. minLines keeps the field at least four lines tall.
    LabeledTextField(
        label = Texts.get(2131888203),
        value = deliveryNote.orEmpty(),
        onValueChange = { onDeliveryNoteUpdated(it) },
        minLines = 4,
    )
}
