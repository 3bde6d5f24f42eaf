/*
 * Builds the Compose pieces of the bundling screens: remote images, cashback and shared-data
 * headers, a tappable text row and tier progress content. Title and message text goes through the
 * private TitleMessageContent. It is a ColumnScope extension, so TitleAndMessage and
 * TierProgressContent each wrap it in a Column before adding their own parts. Labels come from
 * Texts.string or textResource. Accent colors are derived from the current LocalContentColor
 * through secondaryColor and highlightColor. Most visible elements carry a test tag so UI tests
 * can find them.
 */
package sk.o2.mojeo2.bundling.uicomponents

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import coil3.compose.AsyncImage
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.testTag
import sk.o2.compose.composables.textResource
import sk.o2.formatter.DataSize
import sk.o2.formatter.Price
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.HorizontalProgressIndicator
import sk.o2.mojeo2.base.theme.body2Bold
import sk.o2.mojeo2.base.theme.highlightColor
import sk.o2.mojeo2.base.theme.horizontalMargin
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.base.theme.imagePlaceholder
import sk.o2.mojeo2.base.theme.secondaryColor
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.subtitle1Bold
import sk.o2.mojeo2.base.theme.verticalMargin
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * Loads url with Coil's AsyncImage, cropped to fill its bounds. The placeholder shows while
 * loading. The error painter is used for failed loads and also as the fallback, which Coil shows
 * when the model is null. The defaults read MaterialTheme and painterResource, so they are
 * resolved during composition.
 */
@Composable
internal fun RemoteImage(
    modifier: Modifier,
    url: Url?,
    contentDescription: String?,
    placeholder: Painter? = ColorPainter(MaterialTheme.colors.imagePlaceholder),
    error: Painter? = painterResource(id = R.drawable.screw_20),
    shape: Shape? = CircleShape,
    colorFilter: ColorFilter? = null
) {
    // The clip is added only when shape is non-null. Passing null leaves the image unclipped
    // rather than clipping it to a rectangle.
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        placeholder = placeholder,
        error = error,
        fallback = error,
        contentScale = ContentScale.Crop,
        colorFilter = colorFilter,
        modifier = modifier.then(if (shape != null) Modifier.clip(shape) else Modifier)
    )
}

/**
 * Shows a cashback label and the given price, with an info icon at the trailing edge.
 */
@Composable
internal fun CashbackItemTop(pricePayCard: Price) {
    // mergeDescendants with an empty block makes accessibility services treat the title, amount
    // and icon as one node.
    Row(
        modifier =
        Modifier
            .fillMaxWidth(1f)
            .padding(start = horizontalMargin, end = horizontalMargin, top = horizontalMargin, bottom = verticalMargin)
            .semantics(mergeDescendants = true) { }
            .testTag("composableBundling2CashbackItemTopRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column take all width left after the spacer and icon, which
        // pushes the icon to the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = Texts.string(2131886267),
                style = MaterialTheme.typography.subtitle1Bold,
                color = secondaryColor(LocalContentColor.current),
                modifier = Modifier.testTag("composableBundling2CashbackItemTopTitle")
            )
            // The amount shows Price.toString() as is, so its formatting depends entirely on
            // Price.
            Text(
                text = pricePayCard.toString(),
                style = MaterialTheme.typography.h2,
                modifier = Modifier.testTag("composableBundling2CashbackItemTopAmount")
            )
        }
        Spacer(Modifier.width(verticalMargin))
        Image(
            painter = painterResource(id = R.drawable.info_24),
            contentDescription = null,
            modifier = Modifier.testTag("composableBundling2CashbackItemTopIcon")
        )
    }
}

/**
 * clickable comes before padding in the chain, so the touch target and ripple cover the padded
 * area and not just the text.
 */
@Composable
internal fun ClickableBottomRow(@StringRes textId: Int, onClick: () -> Unit) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                start = horizontalMargin,
                end = horizontalMargin,
                top = verticalMargin,
                bottom = horizontalMargin
            )
            .testTag("composableBundling2ClickableBottomRowBox")
    ) {
        Text(
            text = Texts.string(textId),
            style = MaterialTheme.typography.button,
            color = highlightColor(LocalContentColor.current),
            modifier = Modifier.testTag("composableBundling2ClickableBottomRowText")
        )
    }
}

/**
 * Always passes forTicket = true, so the centered logo and its spacers appear above the title. The
 * Column is needed because TitleMessageContent requires a ColumnScope receiver.
 */
@Composable
fun TitleAndMessage(modifier: Modifier = Modifier, title: String, message: String) {
    Column(modifier = modifier) {
        TitleMessageContent(title, message, true)
    }
}

/**
 * Stacks four parts in order: a title, a row comparing remaining with total data, a progress bar,
 * and an optional reset date. progress is handed unchanged to HorizontalProgressIndicator.
 */
@Composable
internal fun SharedDataItemTop(
    modifier: Modifier = Modifier,
    remaining: DataSize,
    total: DataSize,
    progress: Float,
    resetsAtMillis: Long?,
    canEdit: Boolean = false,
    onEditClicked: (() -> Unit)? = null
) {
    Column(modifier = modifier) {
        Text(
            text = Texts.string(R.string.composableBundling2SharedDataItemTopTitle),
            modifier = Modifier.testTag("composableBundling2SharedDataItemTopTitle"),
            style = MaterialTheme.typography.subtitle1Bold,
            color = secondaryColor(LocalContentColor.current)
        )
        // SpaceBetween places the remaining amount at the start and the total group at the end of
        // the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { }
                .testTag("composableBundling2SharedDataItemTopRow"),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both children use alignByBaseline, so the large remaining text and the smaller total
            // text share one baseline instead of being aligned by their boxes.
            Text(
                text = remaining.toString(),
                style = MaterialTheme.typography.h2,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("composableBundling2SharedDataItemTopRemainingText")
            )
            Row(
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("composableBundling2SharedDataItemTopTotalRow"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = textResource(2131886310, total.toString()),
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.testTag("composableBundling2SharedDataItemTopTotalText")
                )
                // The edit icon appears only when canEdit is true. If onEditClicked is null, the
                // icon is still shown but nothing happens on tap.
                if (canEdit) {
                    Spacer(modifier = Modifier.width(horizontalSpacing))
                    val editableModifier = if (onEditClicked != null) {
                        Modifier.clickable(onClick = onEditClicked)
                    } else {
                        Modifier
                    }
                    Icon(
                        painterResource(id = R.drawable.selector_menu_16),
                        Texts.string(2131886305),
                        editableModifier,
                        tint = highlightColor(LocalContentColor.current)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(verticalMargin))
        HorizontalProgressIndicator(
            Modifier.fillMaxWidth().testTag("composableBundling2SharedDataItemTopProgressIndicator"),
            progress
        )
        // The reset line, and the spacer above it, are emitted only when resetsAtMillis is
        // non-null. A null value removes both.
        if (resetsAtMillis != null) {
            Spacer(modifier = Modifier.height(verticalMargin))
            Text(
                text = textResource(2131886307, formatDate(7, resetsAtMillis)),
                modifier = Modifier.testTag("composableBundling2SharedDataItemTopResetText"),
                style = MaterialTheme.typography.subtitle1Bold
            )
        }
    }
}

/**
 * Passes forTicket through to decide whether the logo shows. activeTierId, tiers (possibly null)
 * and onAboutTierClick are handed unchanged to TierProgressBar.
 */
@Composable
fun TierProgressContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    activeTierId: String,
    tiers: List<Tier>?,
    forTicket: Boolean = false,
    forTicketCashback: Price? = null,
    onAboutTierClick: (Tier) -> Unit
) {
    Column(modifier = modifier) {
        TitleMessageContent(title, message, forTicket)
        Spacer(modifier = Modifier.height(verticalSpacing))
        TierProgressBar(activeTierId, tiers, onAboutTierClick)
        // The cashback row, with a horizontalMargin gap above it, is added only when
        // forTicketCashback is non-null.
        if (forTicketCashback != null) {
            Spacer(modifier = Modifier.height(horizontalMargin))
            CashbackRow(price = forTicketCashback)
        }
    }
}

@Composable
internal fun CashbackRow(price: Price) {
    Row(
        modifier = Modifier.fillMaxWidth().testTag("composableCashbackRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null contentDescription, so accessibility services read only the cashback
        // text.
        Icon(
            painter = painterResource(id = R.drawable.info_15),
            contentDescription = null,
            modifier = Modifier.testTag("composableCashbackIcon"),
            tint = highlightColor(LocalContentColor.current)
        )
        Spacer(Modifier.width(horizontalSpacing))
        Text(
            text = textResource(R.string.composableTitleAndTierMessage_cashback_title, price.toString()),
            modifier = Modifier.testTag("composableCashbackText"),
            style = MaterialTheme.typography.subtitle1Bold
        )
    }
}

/**
 * The ColumnScope receiver is what allows align(Alignment.CenterHorizontally) on the logo. Callers
 * must therefore invoke this inside a Column.
 */
@Composable
private fun ColumnScope.TitleMessageContent(title: String, message: String, forTicket: Boolean) {
    // When forTicket is true, a logo tinted with the primary color is centered horizontally, with
    // verticalSpacing above it and spacingSmall below.
    if (forTicket) {
        Spacer(modifier = Modifier.height(verticalSpacing))

        val modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("composableTitleAndMessageLogo")
        Icon(
            painter = painterResource(id = R.drawable.ic_logotype_for_disappearing),
            contentDescription = null,
            tint = MaterialTheme.colors.primary,
            modifier = modifier
        )
        Spacer(modifier = Modifier.height(spacingSmall))
    }

    Text(
        text = title,
        modifier = Modifier.testTag("composableTitleAndMessageTitle"),
        style = MaterialTheme.typography.h5
    )
    Spacer(modifier = Modifier.height(verticalSpacing))
    // The message is parsed as HTML with links styled body2Bold, while the title above is plain
    // text.
    HtmlText(
        text = message,
        modifier = Modifier.testTag("composableTitleAndMessageMessage"),
        linkStyle = MaterialTheme.typography.body2Bold
    )
}
