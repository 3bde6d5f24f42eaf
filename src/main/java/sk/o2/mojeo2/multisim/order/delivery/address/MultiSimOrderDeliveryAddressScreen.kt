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
import sk.o2.mojeo2.base.composables.TextWithIcon
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.secondaryDarkTextColors
import sk.o2.mojeo2.base.theme.spacingDefault
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.text.Texts

@Composable
fun MultiSimOrderDeliveryAddressScreen(viewModel: MultiSimOrderDeliveryAddressViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        val state by viewModel.state.collectAsState()
        // The proceed button's enabled state comes only from isNameAndAddressValid. The note and
        // the addresses do not affect it.
        AddressScreenContent(state.addresses, state.isNameAndAddressValid, state.deliveryNote, viewModel::updateDeliveryNote, viewModel::goBack, viewModel::onExitClicked, viewModel::editClicked, viewModel::proceedClicked)
    }
}

@Composable
fun AddressScreenContent(
    addresses: List<MultiSimOrderAddressSnapshot>,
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
            toolbarActions = exitToolbarAction(onExitClick)
        )
        // weight(1f) gives the scrolling part whatever height the toolbar and button leave. This
        // keeps the proceed button pinned below the scroll area instead of scrolling away.
        Column(Modifier
            .fillMaxWidth()
            .weight(1f)
            .withThemeBackground()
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
        // Sits outside the scrolling column, so it stays visible however long the address list or
        // note gets.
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

@Composable
fun AddressCards(
    modifier: Modifier,
    addresses: List<MultiSimOrderAddressSnapshot>,
    onEdit: () -> Unit,
) {
    // The card is never selected and has no click handler. Only the edit buttons inside it trigger
    // onEdit.
    SelectableCard(
        modifier = modifier,
        selected = false,
        onClick = null
    ) {
        Column(
            modifier = Modifier
                .padding(spacingLarge),
            verticalArrangement = Arrangement.spacedBy(spacingLarge)
        ) {
            // Each snapshot gets its own block. An empty list leaves an empty card with no edit
            // button.
            for (addressSnapshot in addresses) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacingDefault)
                ) {
                    // The edit button goes next to the name when there is one. Otherwise the check
                    // below puts it next to the address line, so each address shows exactly one.
                    if (addressSnapshot.name != null) {
                        Row {
                            TextWithIcon(
                                text = addressSnapshot.name,
                                icon = R.drawable.ic_user,
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colors.secondaryDarkTextColors.primary,
                                fontWeight = FontWeight.SemiBold
                            )
                            iconTextButton(
                                text = Texts.multiSimOrderAddressEditButton,
                                icon = R.drawable.ic_edit_translucent,
                                onClick = onEdit
                            )
                        }
                    }
                    Row {
                        TextWithIcon(
                            text = addressSnapshot.merge(),
                            icon = R.drawable.ic_address,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colors.secondaryDarkTextColors.primary,
                        )
                        // Must stay the inverse of the name check above, or an address would get
                        // two edit buttons or none.
                        if (addressSnapshot.name == null) {
                            iconTextButton(
                                text = Texts.multiSimOrderAddressEditButton,
                                icon = R.drawable.ic_edit_translucent,
                                onClick = onEdit
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun AddressTextField(
    deliveryNote: String?,
    onDeliveryNoteUpdated: (String) -> Unit,
) {
    // A null note is shown as empty text. Every change is forwarded as it is typed, so the view
    // model's state is the only copy of the note.
    LabeledTextField(
        label = Texts.get(2131888203),
        text = deliveryNote.orEmpty(),
        onValueChange = { onDeliveryNoteUpdated(it) },
        minLines = 4,
    )
}
