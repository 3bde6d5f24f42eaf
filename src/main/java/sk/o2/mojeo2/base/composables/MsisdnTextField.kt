/*
 * Two public phone-number input fields that differ only in their visual transformation, test tag
 * and a few defaults. Both pass every argument to the private base composable. The base adds
 * accessibility semantics and forwards everything to LabeledTextField with a phone keyboard and
 * single-line input. The caller owns the text: each edit goes to onValueChange, and the field
 * shows whatever value it receives next, together with the caller's validation status.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import sk.o2.mojeo2.base.R
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus
import sk.o2.visualtransformations.extendedMsisdnVisualTransformation
import sk.o2.visualtransformations.msisdnVisualTransformation

@Composable
fun ExtendedMsisdnTextField(
    modifier: Modifier = Modifier,
    value: String,
    status: ValidatorStatus,
    label: String = "",
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean,
    hint: String,
    onValueChange: (String) -> Unit
) {
    // remember keeps one transformation instance across recompositions instead of building a new
    // one each time.
    val transformation = remember { extendedMsisdnVisualTransformation() }
    MsisdnTextFieldBase(
        modifier, value, status, label, imeAction, keyboardActions, enabled, hint,
        onValueChange, transformation, testTag = "extendedMsisdn"
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MsisdnTextFieldBase(
    modifier: Modifier,
    value: String,
    status: ValidatorStatus,
    label: String,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    enabled: Boolean,
    hint: String,
    onValueChange: (String) -> Unit,
    transformation: VisualTransformation,
    testTag: String
) {
    // testTagsAsResourceId exposes the test tag as a resource id for UI automation, and the fixed
    // content description comes from a string resource.
    val semanticsModifier = modifier.semantics(mergeDescendants = false) {
        testTagsAsResourceId = true
        contentDescription = Texts.getText(R.string.mojeo2_a11y_msisdn_state)
    }
    // The invalid text is resolved on every composition but is only shown when the condition below
    // holds.
    val cdInvalid = Texts.getText(R.string.mojeo2_a11y_invalid)
    // The helper text appears only when the value is non-empty and the status is Invalid, so an
    // empty field with status Invalid shows no error.
    LabeledTextField(
        modifier = semanticsModifier,
        label = label,
        value = value,
        onValueChange = onValueChange,
        placeholder = hint,
        keyboardType = KeyboardType.Phone,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        visualTransformation = transformation,
        helperText = if (value.isNotEmpty() && status == ValidatorStatus.Invalid) cdInvalid else null,
        enabled = enabled,
        singleLine = true,
        testTag = testTag
    )
}

/**
 * Unlike the extended variant, enabled defaults to true and hint defaults to a string resource.
 */
@Composable
fun MsisdnTextField(
    modifier: Modifier = Modifier,
    value: String,
    status: ValidatorStatus,
    label: String = "",
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    hint: String = Texts.getText(R.string.mojeo2_auth_yourMsisdnHint),
    onValueChange: (String) -> Unit
) {
    val transformation = remember { msisdnVisualTransformation() }
    MsisdnTextFieldBase(
        modifier, value, status, label, imeAction, keyboardActions, enabled, hint,
        onValueChange, transformation, testTag = "msisdn"
    )
}
