/*
 * Renders the exit call-me-back form, with a title, a description, a phone number field, a
 * free-text feedback field, an inline error and two action buttons. ExitCallMeBackScreen collects
 * the view model's state and passes its current value, along with the model's handlers, to
 * ExitCallMeBackContent. ExitCallMeBackContent holds no state of its own: it only reads the state
 * and forwards user input through callbacks. Each edit or click goes back to the model, and each
 * new state the model emits recomposes the form.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.animatedNullableContent
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.fieldSpacerHeight
import sk.o2.mojeo2.base.theme.hintSpacerHeight
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacerHeight
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
fun ExitCallMeBackScreen(model: ExitCallMeBackViewModel) {
    // Reading state.value in the call below makes each emission from the model's state recompose
    // the content.
    val state = model.state.collectAsState()
    ExitCallMeBackContent(
        state = state.value,
        onContactMeClick = model::contactMeClicked,
        onSendClick = model::sendClicked,
        onMsisdnChange = model::msisdnChanged,
        onFeedbackChange = model::feedBackChanged
    )
}

@Composable
fun ExitCallMeBackContent(
    state: ExitCallMeBackViewModel.State,
    onContactMeClick: () -> Unit,
    onSendClick: () -> Unit,
    onMsisdnChange: (String) -> Unit,
    onFeedbackChange: (String) -> Unit,
) {
    val isProcessing = state.isProcessing
    // While processing, both text fields and the send button are disabled, so input cannot change
    // during a request. The confirm button gets the flag separately as its processing indicator.
    val isEnabled = !isProcessing
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(ContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = Texts.getText(R.string.exit_call_me_back_title),
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(horizontalPadding))
        Text(
            text = Texts.getText(R.string.exit_call_me_back_text_description),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(spacerHeight))
        // The validation status drives this field's status display and also gates the confirm
        // button below.
        MsisdnTextField(
            value = state.msisdn,
            enabled = isEnabled,
            status = state.validationStatus,
            imeAction = ImeAction.Next,
            onValueChange = onMsisdnChange
        )
        Spacer(Modifier.height(fieldSpacerHeight))
        LabeledTextField(
            label = Texts.getText(R.string.exit_call_me_back_feedback_label),
            value = state.feedback,
            onValueChange = onFeedbackChange,
            enabled = isEnabled,
            minLines = 4
        )
        Spacer(Modifier.height(hintSpacerHeight))
        Text(
            text = Texts.getText(R.string.exit_call_me_back_feedback_hint),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.smallText
        )
        // The error view is present only while errorDetails is non-null, and it is animated in and
        // out as that value changes. No click handler is passed to it.
        animatedNullableContent(
            targetState = state.errorDetails,
        ) {
            InlineErrorDetailsView(errorDetails = it, onClick = null)
        }
        Spacer(Modifier.height(spacerHeight))
        // Enabling depends only on the number's validation status, so any status other than Valid
        // keeps contact-me disabled, whatever the feedback holds.
        processingAwareFilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.exit_call_me_back_btn_confirm),
            processing = state.isProcessing,
            enabled = state.validationStatus == ValidatorStatus.Valid,
            onClick = onContactMeClick
        )
        Spacer(Modifier.height(fieldSpacerHeight))
        // Send needs non-empty feedback and no request in progress. It ignores the number's
        // validity, and because isNotEmpty does not trim, feedback of a single space still enables
        // it.
        primaryOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.exit_call_me_back_btn_send),
            enabled = state.feedback.isNotEmpty() && !isProcessing,
            onClick = onSendClick
        )
    }
}
