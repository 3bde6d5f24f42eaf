package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import sk.o2.mojeo2.base.R
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus
import sk.o2.visualtransformations.extendedMsisdnVisualTransformation
import sk.o2.visualtransformations.msisdnVisualTransformation

/**
 * Variant of MsisdnTextField that uses the extended MSISDN transformation. Unlike MsisdnTextField,
 * callers must pass `hint` and `enabled` here.
 */
@Composable
fun ExtendedMsisdnTextField(
    modifier: Modifier = Modifier,
    value: String,
    status: ValidatorStatus,
    hint: String,
    maxLength: Int = 7,
    actions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean,
    label: String = "extendedMsisdn",
    onValueChange: (String) -> Unit
) {
    // remember keeps one transformation instance across recompositions instead of building a new
    // one on every pass.
    val transformation = remember { extendedMsisdnVisualTransformation() }
    MsisdnTextFieldBase(modifier, value, status, hint, onValueChange, transformation, maxLength, actions, enabled, label)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MsisdnTextFieldBase(
    modifier: Modifier,
    value: String,
    status: ValidatorStatus,
    hint: String,
    onValueChange: (String) -> Unit,
    transformation: VisualTransformation,
    maxLength: Int,
    actions: KeyboardActions,
    enabled: Boolean,
    label: String
) {
    // Exposes test tags as resource ids so UI automation tools can find the field by id.
    val semanticsModifier = modifier.semantics(mergeDescendants = false) {
        testTagsAsResourceId = true
    }
    val cdState = Texts.getText(R.string.mojeo2_a11y_msisdn_state)
    val cdInvalid = Texts.getText(R.string.mojeo2_a11y_invalid)
    // The invalid message shows only for non-empty input, so an empty field never shows an error
    // even when its status is Invalid.
    LabeledTextField(
        modifier = semanticsModifier,
        value = value,
        hint = hint,
        onValueChange = { onValueChange(it) },
        contentDescription = cdState,
        inputType = KeyboardType.Phone,
        maxLength = maxLength,
        errorMsg = if (value.isNotEmpty() && status == ValidatorStatus.Invalid) cdInvalid else null,
        actions = actions,
        visualTransformation = transformation,
        enabled = enabled,
        singleLine = true,
        label = label
    )
}

@Composable
fun MsisdnTextField(
    modifier: Modifier = Modifier,
    value: String,
    status: ValidatorStatus,
    hint: String = Texts.getText(R.string.mojeo2_auth_yourMsisdnHint),
    maxLength: Int = 7,
    actions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    label: String = "msisdn",
    onValueChange: (String) -> Unit
) {
    // Same caching as the extended variant: one transformation per composition.
    val transformation = remember { msisdnVisualTransformation() }
    MsisdnTextFieldBase(modifier, value, status, hint, onValueChange, transformation, maxLength, actions, enabled, label)
}
