package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Body of the error dialog's container: shows the error with the current badge text.
internal fun giftForwardingErrorDialogContent(
    errorType: GiftForwardingErrorType,
    viewModel: GiftForwardingErrorViewModel,
    state: MutableState<GiftForwardingErrorViewModel.State>,
): @Composable ColumnScope.() -> Unit = {
    val badgeText = state.value.badgeText

    GiftForwardingErrorContent(
        errorType = errorType,
        badgeText = badgeText,
        onClick = viewModel::conditionsClick,
    )
}
