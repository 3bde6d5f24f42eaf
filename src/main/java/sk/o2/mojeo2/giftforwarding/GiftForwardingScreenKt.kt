/*
 * Shows a screen for entering the phone number of a recipient, driven by the view model's state.
 * GiftForwardingScreen collects that state and passes the number, validation status and processing
 * flag to GiftForwardingScreenContent. User actions go back to the view model as lambdas and
 * method references. While processing, the field and the contact link are disabled and the
 * continue button shows its processing state. Continue is enabled only when the status is Valid
 * and the number is not empty.
 */
package sk.o2.mojeo2.giftforwarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.LocalizedText
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.text.Texts
import sk.o2.visualtransformations.msisdnVisualTransformation

@Composable
fun GiftForwardingScreen(model: GiftForwardingViewModel) {
    ScreenRoot(MaterialTheme.colors.surface, MaterialTheme.colors.surface) {
        // collectAsState recomposes this block on every new state emission, so all values below
        // are read from the latest snapshot.
        val state by model.state.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // The content is a ColumnScope extension, so it must be called inside a Column; that
            // is what lets it use weight(1f) for its scrolling part.
            GiftForwardingScreenContent(
                msisdn = state.msisdn,
                validationStatus = state.msisdnValidationStatus,
                isLoading = state.isProcessing,
                onMsisdnChanged = { model.onMsisdnChanged(it) },
                onContactPermissionRequest = model::requestContactsPermission,
                onTermsAndConditionClick = model::openConditions,
                onConfirmClick = model::confirmClick
            )
        }
    }
}

@Composable
fun ColumnScope.GiftForwardingScreenContent(
    msisdn: String,
    validationStatus: GiftForwardingValidatorStatus,
    isLoading: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onContactPermissionRequest: () -> Unit,
    onTermsAndConditionClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // weight(1f) gives the scrolling area all height left over after the button, which keeps the
    // button at the bottom. SpaceBetween pushes the read-more link down when the content is
    // shorter than the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)
        ) {
            LocalizedText(
                resId = R.string.magentacloud_share_gb_description,
                style = MaterialTheme.typography.h2
            )

            Spacer(Modifier.height(contentSpacing))

            LabeledTextField(
                label = Texts.get(R.string.magentacloud_share_gb_patricipant),
                value = msisdn,

                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
                // Validation errors are shown only once something has been typed, in place of the
                // instruction
                helperText = if (msisdn.isNotEmpty()) {
                    // For example, typing "0901" with status Invalid shows the invalid-number
                    // error. Pending or Valid yields null, and the elvis below falls back to the
                    // instruction text.
                    when (validationStatus) {
                        is GiftForwardingValidatorStatus.Invalid -> R.string.magentacloud_share_gb_error_invalid
                        is GiftForwardingValidatorStatus.InvalidSelf -> R.string.magentacloud_share_gb_error_self
                        // The when is exhaustive over the sealed interface, so adding a status
                        // forces a branch here.
                        GiftForwardingValidatorStatus.Pending, GiftForwardingValidatorStatus.Valid -> null
                    }
                } else {
                    null
                }?.let { Texts.get(it) } ?: Texts.get(R.string.magentacloud_share_gb_instruction),
                visualTransformation = remember { msisdnVisualTransformation() },
                onValueChange = { onMsisdnChanged(it) },
                enabled = !isLoading
            )

            Spacer(Modifier.height(itemSpacing))

            LocalizedText(
                resId = R.string.additional_phone_number,
                modifier = Modifier.fillMaxWidth(),
                color = mediumEmphasis(LocalContentColor.current),
                style = MaterialTheme.typography.caption
            )

            // The focus manager is read during composition because the clickable lambda below runs
            // outside composition and cannot read composition locals.
            val focusManager = LocalFocusManager.current
            Spacer(Modifier.height(contentSpacing))

            LocalizedText(
                resId = R.string.magentacloud_share_gb_instruction_readonly,
                modifier = Modifier
                    .wrapContentWidth()
                    .then(
                        if (!isLoading) {
                            // Focus is taken off the phone field before the contacts permission is
                            // requested.
                            Modifier.clickable {
                                focusManager.clearFocus()
                                onContactPermissionRequest()
                            }
                        } else {
                            // While loading, the plain Modifier leaves this text without a click
                            // handler, so contacts cannot be opened mid-request.
                            Modifier
                        }
                    ),
                style = MaterialTheme.typography.button
            )
        }

        LocalizedText(
            resId = R.string.common_read_more,
            onClick = onTermsAndConditionClick
        )
    }

    // The button sits after the weighted column, outside the scroll, so it stays visible. The
    // msisdn.isNotEmpty() check keeps it disabled for an empty field even if the status says
    // Valid.
    processingAwareFilledButton(
        modifier = Modifier
            .padding(
                start = contentSpacing,
                top = itemSpacing,
                end = contentSpacing,
                bottom = contentSpacing
            )
            .fillMaxWidth(),
        text = Texts.get(R.string.common_button_continue),
        processing = isLoading,
        enabled = validationStatus == GiftForwardingValidatorStatus.Valid && msisdn.isNotEmpty(),
        onClick = onConfirmClick
    )
}
