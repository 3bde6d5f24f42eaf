/*
 * Renders the free-MSISDN page by forwarding the current list, the entered number, its validation
 * status and the user callbacks to FreeMsisdnsBody. Its selection label is FreeMsisdnsSelectValue,
 * unlike the other two pages.
 */
package sk.o2.mojeo2.draratec.setupwizard.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.draratec.composables.FreeMsisdnsBody
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.validation.ValidatorStatus

/**
 * Two limit flags arrive separately: limitReachedEnabled is forwarded as isSliderEnabled and
 * isLimitReached keeps its own name. Callers must not swap them.
 */
@Composable
fun FreeMsisdnsPage(
    freeMsisdns: List<FreeMsisdnItem>,
    isLimitReached: Boolean,
    limitReachedEnabled: Boolean,
    msisdn: String?,
    validationStatus: ValidatorStatus,
    msisdnEntered: (phoneNumber: String) -> Unit,
    onPickContactClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onRemoveFreeMsisdnClick: (freeMsisdnsItem: FreeMsisdnItem) -> Unit,
) {
    // The typed number and its validation status are only displayed here. Changes to the number go
    // back out through msisdnEntered.
    FreeMsisdnsBody(
        freeMsisdns = freeMsisdns,
        isSliderEnabled = limitReachedEnabled,
        isLimitReached = isLimitReached,
        msisdn = msisdn,
        validationStatus = validationStatus,
        selectValue = R.string.FreeMsisdnsSelectValue,
        msisdnEntered = msisdnEntered,
        onPickContactClick = onPickContactClick,
        onConfirmClick = onConfirmClick,
        onRemoveFreeMsisdnClick = onRemoveFreeMsisdnClick,
        continueText = {
            Text(
                text = stringResource(R.string.continue_button),
                onTextLayout = {},
            )
        }
    )
}
