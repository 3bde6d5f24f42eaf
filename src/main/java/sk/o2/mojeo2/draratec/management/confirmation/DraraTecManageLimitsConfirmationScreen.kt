/*
 * Draws the confirmation dialog from the view model's state flow. The title is picked by
 * confirmation type, the confirm and cancel buttons are wired to confirmClick and closeClick, and
 * a summary fills the body. The summary shows an HTML heading chosen by type and change direction,
 * then up to three label/value rows separated by dividers, each skipped when its state value is
 * null. Nothing is drawn while the confirmation type is null.
 */
package sk.o2.mojeo2.draratec.management.confirmation

import sk.o2.mojeo2.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.DialogContainer
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
fun DraraTecManageLimitsConfirmationScreen(model: DraraTecManageLimitsConfirmationViewModel) {
    val state by model.state.collectAsState()
    // A null confirmation type makes the whole function return early, so no dialog appears until
    // the state carries a type.
    val confirmationTitle = when (state.confirmationType) {
        null -> null
        ConfirmationType.ADDITIONAL_DATA -> R.string.draratec_limit_manage_confirmation_additional_data_title
        ConfirmationType.ADDITIONAL_VOICE_MESSAGES -> R.string.draratec_limit_manage_confirmation_additional_voice_title
    }?.let { Texts.text(it) } ?: return
    DialogContainer(
        title = confirmationTitle,
        subtitle = "",
        primaryLabel = Texts.text(R.string.draratec_limit_manage_confirmation_confirm_button),
        secondaryLabel = Texts.text(R.string.general_cancellation_dialog_cancel_button),
        onPrimaryClick = model::confirmClick,
        onSecondaryClick = model::closeClick,
        secondaryEnabled = true,
    ) {
        // Argument mapping: state.price goes to annualPrice, and state.quantity with quantityUnit
        // goes to monthlyPrice and currencySymbol.
        renderChangeSummary(
            type = state.confirmationType,
            changeType = state.changeType,
            annualPrice = state.price,
            monthlyPrice = state.quantity,
            currencySymbol = state.quantityUnit,
            validFrom = state.validFrom
        )
    }
}

@Composable
fun renderChangeSummary(
    type: ConfirmationType?,
    changeType: ChangeType?,
    annualPrice: Double?,
    monthlyPrice: Double?,
    currencySymbol: String?,
    validFrom: ValidFrom?
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Both type and change direction must match a known pair; any other combination, including
        // a null on either side, returns from the Column and leaves it empty, so no rows are drawn
        // either.
        val resId = when {
            type == ConfirmationType.ADDITIONAL_DATA && changeType == ChangeType.INCREASE -> R.string.draratec_limit_manage_confirmation_summary_label_data_increase
            type == ConfirmationType.ADDITIONAL_DATA && changeType == ChangeType.DECREASE -> R.string.draratec_limit_manage_confirmation_summary_label_data_decrease
            type == ConfirmationType.ADDITIONAL_VOICE_MESSAGES && changeType == ChangeType.INCREASE -> R.string.draratec_limit_manage_confirmation_summary_label_voice_increase
            type == ConfirmationType.ADDITIONAL_VOICE_MESSAGES && changeType == ChangeType.DECREASE -> R.string.draratec_limit_manage_confirmation_summary_label_voice_decrease
            else -> return@Column
        }

        // The null branch keeps this when exhaustive over the nullable type.
        val annualLabelRes = when (type) {
            ConfirmationType.ADDITIONAL_DATA -> R.string.draratec_limit_manage_confirmation_summary_annual_price_data
            ConfirmationType.ADDITIONAL_VOICE_MESSAGES -> R.string.draratec_limit_manage_confirmation_summary_annual_price_voice
            null -> return@Column
        }
        HtmlText(
            resId,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            maxLines = 3,
        )
        Spacer(modifier = Modifier.height(SpacingSmall))
        // The rows are independent: each appears only when its value is non-null, and a divider
        // comes before each one.
        if (annualPrice != null) {
            Divider()
            ValueRow(
                labelRes = R.string.draratec_limit_manage_confirmation_summary_price_label,
                valueText = annualPrice.formatPrice(true),
            )
        }
        if (monthlyPrice != null) {
            // A null unit becomes an empty string, leaving the formatted number followed by a
            // single space. This row takes the type-specific annualLabelRes chosen above.
            val priceText = "${monthlyPrice.formatPrice(true)} ${currencySymbol.orEmpty()}"
            Divider()
            ValueRow(
                labelRes = annualLabelRes,
                valueText = priceText,
            )
        }
        if (validFrom != null) {
            Divider()
            // The when over ValidFrom formats FromTimestamp as a date and shows Immediately as a
            // fixed localized text.
            ValueRow(
                labelRes = R.string.draratec_limit_manage_confirmation_summary_valid_from_label,
                valueText = when (validFrom) {
                    is ValidFrom.FromTimestamp -> formatDateWithFlags(7, validFrom.timestamp)
                    ValidFrom.Immediately -> Texts.text(R.string.draratec_limit_manage_confirmation_summary_valid_from_immediate)
                },
            )
        }
    }
}

/**
 * Lays out one summary row, with the label on the left and the value pushed to the right end by
 * SpaceBetween.
 */
@Composable
fun ValueRow(
    labelRes: Int,
    valueText: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f, fill = false) limits the label to the space the spacer and value leave, so it
        // wraps onto as many lines as needed while the value keeps its natural width.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = Texts.text(labelRes),
            style = MaterialTheme.typography.body1,
            color = resolveContentColor(LocalContentColor.current),
            maxLines = Int.MAX_VALUE,
        )
        // Keeps a fixed gap so a long wrapped label never touches the value.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = valueText,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
