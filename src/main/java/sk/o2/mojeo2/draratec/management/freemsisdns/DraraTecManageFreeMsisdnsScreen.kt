/*
 * Renders the free-numbers editor from the view model's state flow, wrapped in the shared screen
 * root. The text field and the add and remove buttons are disabled while the state is processing
 * or not enabled. Typing, adding and contact picking go through the view model, while removing an
 * item rewrites the list directly through updateState. Saving hands the current numbers to the
 * setter, and the save button tracks whether the list differs from the initial one.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot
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
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.draratec.setupwizard.CONTACTS_PERMISSION_REQUEST_CODE
import sk.o2.mojeo2.draratec.setupwizard.CONTACT_PICK_REQUEST_CODE
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.text.Texts

@Composable
fun DraraTecManageFreeMsisdnsScreen(model: DraraTecManageFreeMsisdnsViewModel) {
    ScreenRoot {
        DraraTecManageFreeMsisdnsContent(model)
    }
}

/**
 * The toolbar, the entry field with the contact picker and add button (while fewer than three
 * numbers are listed), the listed numbers with their remove buttons, and the save button, enabled
 * once the list differs from the saved one.
 */
@Composable
internal fun DraraTecManageFreeMsisdnsContent(model: DraraTecManageFreeMsisdnsViewModel) {
    // Recomposes whenever the view model's state flow emits.
    val state by model.state.collectAsState()
    val controller = model.controller
    // Compared as sets, so order and duplicates don't count: [A, B] against initial [B, A] gives
    // no changes, while [A] against [A, B] does.
    val hasChanges = state.freeMsisdnItems.map { it.msisdn }.toSet() != state.initialFreeMsisdnItems.map { it.msisdn }.toSet()
    Column(Modifier.fillMaxSize()) {
        // Back pops the model's controller from its router, the same as the dismiss action.
        Toolbar(
            title = 2131887842,
            onBackClick = { controller.router.popController(controller) },
        )
        // Only this middle part scrolls and takes the leftover height, so the save button stays
        // pinned below it.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = horizontalPadding),
        ) {
            if (state.freeMsisdnItems.size < 3) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The field shows the entered text and validation status from state; each
                    // keystroke is sent to the view model as an unforced change.
                    MsisdnTextField(
                        modifier = Modifier.weight(1f),
                        value = state.enteredMsisdn,
                        status = state.msisdnValidationStatus,
                        enabled = state.isEnabled && !state.isProcessing,
                        onValueChange = { model.onMsisdnChanged(it, false) },
                    )
                    // Contacts open once the permission is granted; otherwise it is asked for first.
                    IconButton(onClick = {
                        if (model.systemPermissionRequester.ensurePermission(CONTACTS_PERMISSION_REQUEST_CODE, SystemPermission.READ_CONTACTS)) {
                            model.intentHelper.pickPhoneContact(CONTACT_PICK_REQUEST_CODE)
                        }
                    }) {
                        Icon(Icons.Default.Person, contentDescription = null)
                    }
                    // Add delegates to proceedClick and follows the same enabled rule as the
                    // field.
                    IconButton(onClick = model::proceedClick, enabled = state.isEnabled && !state.isProcessing) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }
            // Every listed number gets a spacer above it, so the first row is also separated from
            // the entry row.
            state.freeMsisdnItems.forEach { item ->
                Spacer(Modifier.height(itemSpacing))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        // A known contact name is the headline with the formatted number beneath
                        // it; otherwise the formatted number stands alone.
                        Text(text = item.contactName ?: item.msisdn.formatMsisdn(), style = MaterialTheme.typography.body1)
                        if (item.contactName != null) {
                            Text(text = item.msisdn.formatMsisdn(), style = MaterialTheme.typography.body2)
                        }
                    }
                    IconButton(
                        onClick = { model.updateState { copy(freeMsisdnItems = freeMsisdnItems.filter { it.msisdn != item.msisdn }) } },
                        enabled = state.isEnabled && !state.isProcessing,
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
        // An empty list sends nothing, so the numbers are never cleared by accident.
        processingAwareFilledButton(
            modifier = Modifier
                .padding(horizontalPadding)
                .fillMaxWidth(),
            text = Texts.getText(2131888673),
            processing = state.isProcessing,
            enabled = hasChanges && state.isEnabled && state.freeMsisdnItems.isNotEmpty(),
            onClick = { model.draraTecSetter.changeFreeMsisdns(state.freeMsisdnItems.map { it.msisdn }) },
        )
    }
}
