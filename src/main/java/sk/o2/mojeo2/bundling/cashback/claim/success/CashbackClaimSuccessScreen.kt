/*
 * Renders the cashback claim success dialog. The screen collects the view model's state and passes
 * the payout method, together with two click handlers, to DialogContent. DialogContent picks a set
 * of string resources for that payout method. It then maps them onto the dialog container's title,
 * subtitle and one or two buttons.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource

import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.bundling.R
import sk.o2.text.getText

@Composable
internal fun CashbackClaimSuccessScreen(model: CashbackClaimSuccessViewModel) {
    // Recomposes whenever the state flow emits; only payoutMethod is read.
    val state = model.state.collectAsState().value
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
    // Each payout method fills exactly one of primaryButtonRes and contouredButtonRes. The
    // primaryLabel fallback with !! below relies on this.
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

    // VOUCHER has only the browse-deals button; CREDIT closes with the primary button and offers
    // browse-deals as the second one.
    val browseDealsFirst = textResources.primaryButtonRes == null
    // VOUCHER gives a browse-deals primary button wired to onPromotionItemsClick and no secondary
    // button. CREDIT gives a close primary button wired to onCloseClick and a browse-deals
    // secondary button. CREDIT also gets an empty subtitle, because its messageRes is null.
    DialogContainer(
        title = textResources.titleRes.getText(),
        headerContent = {
            Image(
                painter = painterResource(R.drawable.img_success),
                contentDescription = null,
            )
        },
        // Rendered as HTML, so markup in the message string is interpreted.
        subtitle = textResources.messageRes?.getText().orEmpty(),
        primaryLabel = (textResources.primaryButtonRes ?: textResources.contouredButtonRes!!).getText(),
        secondaryLabel = textResources.transparentButtonRes?.getText(),
        onPrimaryClick = if (browseDealsFirst) onPromotionItemsClick else onCloseClick,
        onSecondaryClick = if (browseDealsFirst) null else onPromotionItemsClick,
        content = {}
    )
}
