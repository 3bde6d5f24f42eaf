package sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.mediumSpacing
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Code
import sk.o2.text.Texts

/**
 * A card with the code drawn as an image, its value where the code kind shows it, the copy or
 * expand button and the item's action.
 */
@Composable
internal fun VisibleCodeContent(
    code: Code.Visible,
    onTextCodeClick: () -> Unit,
    onCodeClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(contentPadding),
        elevation = cardElevation,
    ) {
        Column(
            modifier = Modifier.padding(start = contentPadding, end = contentPadding, bottom = contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val itemCode = code.code
            // One value sets both the gap above the image and the filler when no value text is
            // shown.
            Spacer(Modifier.height(40.dp))
            AsyncImage(
                model = itemCode,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(140.dp),
                contentScale = ContentScale.Fit,
            )
            // The value text is shown for every EAN code, and for QR codes only when the value
            // belongs below the image.
            if (itemCode is PromotionItem.Code.EAN || (itemCode is PromotionItem.Code.QR && itemCode.hasValueBelow)) {
                Spacer(Modifier.height(smallSpacing))
                Text(
                    text = itemCode.value,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(smallSpacing))
            } else {
                Spacer(Modifier.height(40.dp))
            }
            // Text codes are copied; every other code kind opens the expanded code.
            if (itemCode is PromotionItem.Code.Text) {
                PrimaryButton(Modifier.fillMaxWidth(), text = Texts.get(2131888560), onClick = onTextCodeClick)
            } else {
                PrimaryButton(Modifier.fillMaxWidth(), text = Texts.get(2131888570), onClick = onCodeClick)
            }
            val action = code.action ?: return@Column
            // Hardware discounts and coupons get a dimmed hint above the action.
            if (action is PromotionItem.Action.Redirect.HwDiscountDynamic ||
                action is PromotionItem.Action.Redirect.HwDiscountAbs ||
                action is PromotionItem.Action.Redirect.HwDiscountPercentage ||
                action is PromotionItem.Action.Redirect.HwCoupon
            ) {
                Spacer(Modifier.height(mediumSpacing))
                Text(
                    text = Texts.get(2131888558),
                    modifier = Modifier.fillMaxWidth(),
                    color = resolveSecondaryContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(mediumSpacing))
            CodeActionButton(action, code.processing, onActionClick)
        }
    }
}
