package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.text.Texts

/**
 * Offer row for a service reset. The row divider is drawn only when this is the single row
 * (rowCount == 1).
 */
@Composable
fun ServiceResetRow(
    modifier: Modifier,
    item: ServiceResetItem,
    rowCount: Int,
    onServiceResetClick: () -> Unit
) {
    PartialBackgroundContainer(
        modifier = modifier,
        verticalPadding = 0.5f,
        showRowDivider = rowCount == 1
    ) {
        UsageRowCardContent(
            divider = { ServiceResetDetails(item = item) },
            label = { ServiceResetLabel(item = item) },
            onClick = onServiceResetClick
        )
    }
}

@Composable
private fun ServiceResetDetails(item: ServiceResetItem) {
    // The `when` has no else, so every ServiceResetItem subtype needs a branch here. Add texts
    // take two arguments (data size, price), while Speed and Reset take one value.
    val (title, details) = when (item) {
        is ServiceResetItem.Add -> with(item) {
            when (renderType) {
                // KID_SIM shares the plain info title with Speed and Reset. Only GENERAL uses the
                // advantage title.
                ServiceResetItem.Add.RenderType.KID_SIM -> Texts.getText(R.string.mojeo2_resetService_info_title) to
                    Texts.formatTwoArgs(R.string.mojeo2_resetService_info_text_draratec, dataSize.toString(), price.toString())

                ServiceResetItem.Add.RenderType.GENERAL -> Texts.getText(R.string.mojeo2_resetService_info_advantage_title) to
                    Texts.formatTwoArgs(R.string.mojeo2_resetService_info_advantage_text, dataSize.toString(), price.toString())
            }
        }

        is ServiceResetItem.Speed -> Texts.getText(R.string.mojeo2_resetService_info_title) to Texts.formatOneArg(
            textRes = R.string.mojeo2_resetService_info_text_default,
            formatArg = item.value.toString(),
        )

        is ServiceResetItem.Reset -> Texts.getText(R.string.mojeo2_resetService_info_title) to Texts.formatOneArg(
            textRes = R.string.mojeo2_resetService_info_text_refill,
            formatArg = item.value.toString(),
        )
    }

    Text(
        text = title,
        style = MaterialTheme.typography.h5,
        modifier = Modifier.wrapContentWidth().padding(bottom = spacingLarge),
    )

    Text(
        text = details,
        style = MaterialTheme.typography.smallText,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}

@Composable
private fun ServiceResetLabel(item: ServiceResetItem) {
    // Disabled takes precedence over the kid SIM label. Loading never changes the text, only the
    // alpha below.
    Text(
        if (item.isDisabled) {
            Texts.getText(R.string.mojeo2_resetService_disabledButtonLabel)
        } else if (item is ServiceResetItem.Add && item.renderType == ServiceResetItem.Add.RenderType.KID_SIM) {
            Texts.getText(R.string.mojeo2_dashboard_serviceResetAction_draratec)
        } else {
            Texts.getText(R.string.mojeo2_dashboard_serviceResetAction)
        },
        modifier = Modifier.wrapContentWidth(),
        // Dimmed while the item is disabled or loading
        color = placeholderColor.copy(
            alpha = if (item.isDisabled || item.isLoading) ContentAlpha.disabled else 1f
        ),
        style = MaterialTheme.typography.button,
    )
}
