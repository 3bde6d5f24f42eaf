package sk.o2.mojeo2.trackedorder.orderdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

/**
 * Tells that the payment went through and the order status follows shortly. Only a hint that
 * redirects or deep-links reacts to taps.
 */
@Composable
internal fun OrderPaymentHint(redirectOrDeepLink: Boolean, onClick: () -> Unit) {
    Text(
        text = Texts.getText(R.string.order_detail_payment_successful_hint),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = redirectOrDeepLink, onClick = onClick)
            .padding(top = textSpacing),
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Center,
    )
}
