/*
 * Builds the top of a promotion item detail as one centred column. The column holds a cropped 16:9
 * hero image, an optional logo, an optional discount amount, the title, an optional short
 * description and an optional validity badge. Each optional part is drawn only when its Header
 * field is non-null. The spacer that goes with an optional part is drawn together with that part,
 * so a missing part leaves no gap.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.promotion.ui.composables.validityBadge
import sk.o2.mojeo2.promotion.ui.composables.validityPlaceholderSize
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Header
import sk.o2.text.Texts

@Composable internal fun HeaderRow(header: Header) {
    // Kept as locals so the null checks below narrow them to non-null types.
    val validity = header.validity
    val discountAmount = header.discountAmount

    Column(
        Modifier.fillMaxWidth().padding(bottom = smallSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One painter serves as placeholder, error and fallback images. So loading, a failed load
        // and a null hero URL all show the same drawable.
        val placeholderPainter = painterResource(R.drawable.ic_image_placeholder)

        // Crop fills the full-width 16:9 box and trims any overflow. A null heroImageUrl gives a
        // null model, which shows the fallback. contentDescription is null, so the image has no
        // spoken label.
        AsyncImage(
            // 16:9 hero image
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            model = header.heroImageUrl?.value,
            placeholder = placeholderPainter,
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )

        Spacer(Modifier.height(smallSpacing))

        // The logo box is full width, and its height is validityPlaceholderSize. It carries a
        // fixed resource text as its content description.
        if (header.logoImageUrl != null) {
            IconAsyncImage(
                modifier = Modifier.fillMaxWidth().height(validityPlaceholderSize),
                model = header.logoImageUrl.value,
                contentDescription = Texts.resource(2131888577),
            )

            Spacer(Modifier.height(itemSpacing))
        }

        // The amount is shown through its toString() in the largest heading style.
        if (discountAmount != null) {
            Text(
                discountAmount.toString(),
                modifier = Modifier.padding(horizontal = contentPadding),
                style = MaterialTheme.typography.h1,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(itemSpacing))
        }

        // The title is always shown and is marked as a heading for accessibility services.
        Text(
            header.title,
            modifier = Modifier
                .padding(horizontal = contentPadding)
                .semantics { heading() },
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Center,
        )

        // No spacer comes before the description, so it sits right under the title.
        if (header.shortDescription != null) {
            Text(
                header.shortDescription,
                modifier = Modifier.padding(horizontal = contentPadding),
                style = MaterialTheme.typography.smallText,
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
            )
        }

        // The spacer sits inside this check, so the column ends right after the title or
        // description when there is no validity.
        if (validity != null) {
            Spacer(Modifier.height(itemSpacing))
            validityBadge(
                modifier = Modifier.padding(horizontal = contentPadding),
                validity = validity,
            )
        }
    }
}
