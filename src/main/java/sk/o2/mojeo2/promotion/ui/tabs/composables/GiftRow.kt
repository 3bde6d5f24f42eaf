/*
 * Renders a clickable card for a GiftItem. showGiftRow stacks, from top to bottom, a 16:9
 * background image, the title and optional subtitle, and a row holding the validity badge and
 * discount. The parts are separated by 4dp spacers, and extra space is added at the bottom. A
 * click passes the same item back to the caller's callback. Each part skips its optional fields
 * when they are null.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.promotion.R
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity
import sk.o2.mojeo2.promotion.ui.composables.cardShape
import sk.o2.mojeo2.promotion.ui.composables.validityBadge
import sk.o2.mojeo2.promotion.ui.tabs.GiftItem
import sk.o2.url.Url

/**
 * Coil shows the placeholder while loading, the error painter on failure and the fallback when
 * imageUrl is null. All three use the same gift drawable, so every state other than a successful
 * load looks the same.
 */
@Composable
internal fun showGiftBackground(
    imageUrl: Url?,
) {
    val placeholder = painterResource(id = R.drawable.gift)

    // With fillMaxWidth, aspectRatio(16/9) derives the height from the width, for example 320dp
    // wide gives 180dp tall. ContentScale.Crop fills that box and cuts off whatever overflows.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .withTestTag("giftRowBackgroundImage"),
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The opt-in is required because this Card overload with onClick is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun showGiftRow(
    modifier: Modifier,
    item: GiftItem,
    onClick: (GiftItem) -> Unit,
) {
    // The caller's modifier is applied only to the card, and the inner elements start from a fresh
    // Modifier. The last two spacers give a bottom gap of 4dp plus contentPadding.
    Card(
        onClick = { onClick(item) },
        modifier = modifier,
        shape = cardShape,
        elevation = cardElevation,
        content = {
            val spacedBy = 4.dp
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                content = {
                    showGiftBackground(item.backgroundImageUrl)

                    Spacer(modifier = Modifier.height(spacedBy))

                    showGiftTitles(item.title, item.subtitle)

                    Spacer(modifier = Modifier.height(spacedBy))

                    showGiftValidityAndDiscount(item.validity, item.discountAmount)

                    Spacer(modifier = Modifier.height(spacedBy))

                    Spacer(modifier = Modifier.height(contentPadding))
                },
            )
        },
    )
}

/**
 * The title is centered and cut to two lines with an ellipsis. The subtitle appears only when it
 * is non-null. It is also limited to two lines, but it sets no textAlign, so it keeps the default
 * alignment. It uses the resolved content color and the smallText style.
 */
@Composable
private fun showGiftTitles(
    title: String,
    subTitle: String?,
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = contentPadding)
            .withTestTag("giftRowTitle"),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.h4,
    )

    subTitle?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(horizontal = contentPadding)
                .withTestTag("giftRowSubtitle"),
            color = LocalContentColor.current.resolveContentColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.smallText,
        )
    }
}

/**
 * Modifier.weight comes from RowScope. The weighted spacer takes all free width, which pushes the
 * discount to the end edge even when the validity badge is absent. When both values are null, the
 * row still takes the full width.
 */
@Composable
private fun showGiftValidityAndDiscount(
    validity: PromotionItemValidity?,
    discount: Price?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = contentPadding)
            .withTestTag("giftRowValidityAndDiscountRow"),
    ) {

        validity?.also {
            validityBadge(
                modifier = Modifier.withTestTag("giftRowValidityBadge"),
                validity = it
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // The text shown is whatever Price.toString() returns, so any currency formatting comes
        // from Price.
        discount?.also {
            Text(
                text = it.toString(),
                modifier = Modifier
                    .withTestTag("giftRowDiscountAmount"),
                style = MaterialTheme.typography.h3,
            )
        }
    }
}
