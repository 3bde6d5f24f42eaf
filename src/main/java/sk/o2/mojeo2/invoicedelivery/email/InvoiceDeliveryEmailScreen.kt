/*
 * Draws the invoice delivery email form: a toolbar, header texts, an email field, an attachment
 * checkbox row and a submit button pinned below the scrolling area. State flows one way from the
 * view model's state into the composables, and each user action goes back as a callback to a view
 * model method; nothing here holds form data itself. The field error, field enablement and button
 * enablement are all derived from the state's email, validation status and processing flag.
 */
package sk.o2.mojeo2.invoicedelivery.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.CheckBox
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.text.R
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun InvoiceDeliveryEmailScreen(model: InvoiceDeliveryEmailViewModel) {
    // collectAsState subscribes to the view model's state, so each new state value recomposes the
    // content.
    val state = model.state.collectAsState()
    // onSubmit reads state.value at click time, so it submits the email current at that moment
    // rather than one captured during an earlier composition.
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.surface,
        content = {
            InvoiceDeliveryEmailContent(
                state = state.value,
                onEmailChanged = model::emailChanged,
                onSubmit = { model.submitClicked(state.value.email) },
                onBack = model::backClicked,
                onAttachmentToggle = model::toggleEmailAttachment
            )
        }
    )
}

@Composable
private fun InvoiceDeliveryEmailContent(
    state: InvoiceDeliveryEmailViewModel.State,
    onEmailChanged: (String) -> Unit,
    onAttachmentToggle: () -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // field is the same one the effect below asks for focus.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarWithStringRes(titleRes = R.string.invoice_delivery_by_email_toolbar_title, onBackClick = onBack)
        // weight(1f) gives this scrolling column whatever height is left, keeping the submit
        // button visible at the bottom however long the content grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = screenPadding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = 60.dp),
                text = Texts.getText(R.string.invoice_delivery_by_email_header),
                style = MaterialTheme.typography.body1
            )
            Text(
                modifier = Modifier.padding(top = itemSpacing),
                text = Texts.getText(R.string.invoice_delivery_by_email_subtitle),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.subtitle1
            )
            val emailHint = Texts.getText(R.string.invoice_delivery_by_email_hint)
            val emailLabel = Texts.getText(R.string.invoice_delivery_by_email_label)
            // The error text is shown only for a nonempty email with Invalid status; otherwise
            // takeIf yields null, so a blank field shows no error even if its status is Invalid.
            val emailError = Texts.getText(R.string.invoice_delivery_by_email_invalid_hint).takeIf {
                state.email.isNotEmpty() && state.emailValidationStatus == ValidatorStatus.Invalid
            }
            // Done on the keyboard only clears focus from the field; it does not submit the form.
            val keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            )
            // The field is disabled while processing, so the email cannot change during a submit.
            LabeledTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(top = screenPadding),
                placeholder = emailHint,
                value = state.email,
                onValueChange = onEmailChanged,
                label = emailLabel,
                helperText = emailError,
                keyboardType = KeyboardType.Email,
                keyboardActions = keyboardActions,
                enabled = state.isProcessing.not(),
            )
            // LaunchedEffect keyed on Unit runs once on first composition, so focus is requested
            // a single time, after the requester is attached.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
            ToggleableCheckboxRow(
                modifier = Modifier.padding(top = screenPadding),
                checked = state.isEmailAttachment,
                onClick = onAttachmentToggle
            )
        }
        // Enabled only when the status is Valid, so any other status, Invalid included, blocks
        // submitting.
        processingAwareFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(screenPadding),
            text = Texts.getText(R.string.generic_submit_button),
            processing = state.isProcessing,
            enabled = state.emailValidationStatus == ValidatorStatus.Valid,
            onClick = onSubmit
        )
    }
}

/**
 * The whole row is the toggle target, with checkbox semantics; the new value from toggleable is
 * ignored and onClick lets the view model flip its own flag, so the row shows whatever checked
 * value the state passes in.
 */
@Composable
private fun ToggleableCheckboxRow(
    modifier: Modifier,
    checked: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.toggleable(
            value = checked,
            onValueChange = { onClick() },
            role = Role.Checkbox
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No click handler is given here; taps anywhere on the row reach the toggleable modifier
        // instead.
        CheckBox(
            checked = checked
        )
        Spacer(modifier = Modifier.width(itemSpacing))
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = Texts.getText(R.string.invoice_delivery_by_email_attachment_copy),
                style = MaterialTheme.typography.smallText
            )
            Text(
                modifier = Modifier.padding(top = itemSpacing),
                text = Texts.getText(R.string.invoice_delivery_by_email_attachment_copy_description),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.smallText
            )
        }
    }
}
