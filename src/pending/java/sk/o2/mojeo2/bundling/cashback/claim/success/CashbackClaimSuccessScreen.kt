package sk.o2.mojeo2.bundling.cashback.claim.success

import androidx.compose.foundation.Image
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.bundling.R
import sk.o2.text.getText

@Composable
internal fun CashbackClaimSuccessScreen(model: CashbackClaimSuccessViewModel) {
    // The state holds only the payout method, so recomposition here just reflects that value.
    val state = model.mutableState.collectAsState().value
    DialogContent(
        method = state.payoutMethod,
        onPromotionItemsClick = model::goToPromotionItemsClicked,
        onCloseClick = model::closeClicked
    )
}

@Composable
internal fun DialogContent(
    method: CashbackClaimSuccessPayoutMethod,
    onPromotionItemsClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Each payout method gets its own buttons. VOUCHER shows only the contoured browse-deals
    // button. CREDIT shows a primary close button and a transparent browse-deals button, with no
    // message.
    val textResources = when (method) {
        CashbackClaimSuccessPayoutMethod.VOUCHER -> {
            TextResources(
                titleRes = R.string.bundling_claimSuccess_voucher_title,
                messageRes = R.string.bundling_claimSuccess_voucher_message,
                primaryButtonRes = null,
                transparentButtonRes = null,
                contouredButtonRes = R.string.bundling_claimSuccess_cta_browseDeals
            )
        }
        CashbackClaimSuccessPayoutMethod.CREDIT -> {
            TextResources(
                titleRes = R.string.bundling_claimSuccess_credit_title,
                messageRes = null,
                primaryButtonRes = R.string.bundling_claimSuccess_credit_cta_close,
                transparentButtonRes = R.string.bundling_claimSuccess_cta_browseDeals,
                contouredButtonRes = null
            )
        }
    }

    // Dismissing the sheet and pressing the primary button both call the same close callback. Only
    // the transparent button leads to promotion items.
    DialogContainer(
        title = textResources.titleRes.getText(),
        icon = {
            Image(
                painter = painterResource(R.drawable.img_success),
                contentDescription = null,
            )
        },
        content = {
            textResources.messageRes?.let {
                // Rendered as HTML, so markup in the message string is interpreted rather than
                // shown literally.
                HtmlText(
                    line = it.getText(),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
        },
        primaryButtonText = textResources.primaryButtonRes?.getText(),
        transparentButtonText = textResources.transparentButtonRes?.getText(),
        contouredButtonText = textResources.contouredButtonRes?.getText(),
        onTransparentButtonClick = onPromotionItemsClick,
        onDismissRequest = onCloseClick,
        primaryButtonClick = onCloseClick,
        isLoading = false
    )
}
