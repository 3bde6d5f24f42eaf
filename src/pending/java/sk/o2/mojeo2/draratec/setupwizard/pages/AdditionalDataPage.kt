/*
 * Renders the additional-data page by handing everything to AdditionalDataBody. It passes the
 * slider item and all four callbacks through unchanged and adds only the value-selection label and
 * the continue-button label.
 */
package sk.o2.mojeo2.draratec.setupwizard.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.draratec.composables.AdditionalDataBody
import sk.o2.mojeo2.draratec.datamodel.SliderItem

/**
 * The page's isEnabled becomes the body's isSliderEnabled. A null item is passed on as null, so
 * AdditionalDataBody decides how a null item is shown.
 */
@Composable
fun AdditionalDataPage(
    item: SliderItem?,
    isEnabled: Boolean,
    onSliderValueChange: (sliderValue: Float) -> Unit,
    onBadgeClick: () -> Unit,
    onLimitsDescriptionClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // The continueText slot is a composable lambda, so the continue_button string is resolved
    // while the body composes it.
    AdditionalDataBody(
        item = item,
        isSliderEnabled = isEnabled,
        selectValue = R.string.EntitlementsSelectValue,
        onSliderValueChange = onSliderValueChange,
        onBadgeClick = onBadgeClick,
        onLimitsDescriptionClick = onLimitsDescriptionClick,
        onConfirmClick = onConfirmClick,
        continueText = {
            Text(
                text = stringResource(R.string.continue_button),
                onTextLayout = {},
            )
        }
    )
}
