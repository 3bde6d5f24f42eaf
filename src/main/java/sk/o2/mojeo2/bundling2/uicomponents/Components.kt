/*
 * Builds small stateless Compose pieces from theme spacing, typography and string resources, laid
 * out as Columns and Rows of text, icons and a progress bar. None of them remembers state, and
 * clicks leave only through the lambdas that callers pass in. TitledMessage and TierItem share one
 * header path through TitleWithHtml. TitleWithHtml needs ColumnScope to center its icon, so it can
 * only be called inside a Column. TierItem then adds TierProgressBar and an optional cashback line
 * below that header.
 */
package sk.o2.mojeo2.bundling2.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.textResource
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.DataSize
import sk.o2.formatter.formatDate
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.composables.HorizontalProgressIndicator
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.text.Texts

/**
 * Shows a caption with the price as a heading, followed by a trailing arrow; it takes no modifier
 * and no click handler of its own.
 */
@Composable
fun PriceRow(price: Price) {
    // semantics(true) merges the caption, price and arrow into one accessibility node, so they are
    // read as a single item.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = contentPadding, end = contentPadding, top = contentPadding, bottom = itemSpacing)
            .semantics(true) {},
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the spacer and arrow, which
        // pushes the arrow to the end edge.
        Column(
            Modifier
                .weight(1f),
            Arrangement.Top,
            Alignment.Start,
        ) {
            Text(
                text = Texts.getString(R.string.offer_dataUsage_currentService),
                color = LocalContentColor.current.mediumEmphasis(),
                style = MaterialTheme.typography.captionText,
            )

            // The price text is whatever Price.toString produces; no formatting is applied here.
            Text(text = price.toString(), style = MaterialTheme.typography.h2)
        }
        Spacer(modifier = Modifier.width(itemSpacing))
        // A null contentDescription marks the arrow as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
            contentDescription = null,
        )
    }
}

/**
 * text is a string resource id, not the text itself; it is resolved through Texts.getString.
 */
@Composable
fun ClickableLabel(
    text: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the whole padded box responds to taps, not
    // only the text bounds.
    Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = contentPadding, end = contentPadding, top = itemSpacing, bottom = contentPadding),
    ) {
        Text(
            text = Texts.getString(text),
            color = placeholderColor(),
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Always passes addIcon = true, so this header always gets the icon and its surrounding spacers;
 * the caller's modifier applies to the wrapping Column.
 */
@Composable
fun TitledMessage(modifier: Modifier = Modifier, title: String, message: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleWithHtml(title = title, message = message, addIcon = true)
    }
}

/**
 * remaining and total are shown through their toString. progress is handed to
 * HorizontalProgressIndicator unchanged, with no range check here.
 */
@Composable
fun DataUsageProgress(modifier: Modifier = Modifier, remaining: DataSize, total: DataSize, progress: Float, nextInvoice: Long?, showInfo: Boolean = false, onDataLimitInfoClick: (() -> Unit)? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = Texts.getString(R.string.details_sharedData_info),
            color = LocalContentColor.current.mediumEmphasis(),
            style = MaterialTheme.typography.captionText,
        )
        // Merged semantics make the remaining amount and the shared total announce as one item.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(true) {},
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Both children align by FirstBaseline, so the large h2 amount and the smaller body1
            // text sit on one baseline.
            Text(
                text = remaining.toString(),
                modifier = Modifier.alignBy(FirstBaseline),
                style = MaterialTheme.typography.h2,
            )
            Row(
                modifier = Modifier.alignBy(FirstBaseline),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = textResource(R.string.details_sharedData_shared, total.toString()),
                    style = MaterialTheme.typography.body1,
                )
                // The icon appears only when showInfo is true. A null callback still shows it but
                // leaves it unclickable, and a callback passed with showInfo false is never used.
                if (showInfo) {
                    Spacer(modifier = Modifier.width(iconTextSpacing))
                    Icon(
                        painter = painterResource(R.drawable.ic_info_24),
                        contentDescription = Texts.getString(R.string.accessibility_open_info),
                        modifier = if (onDataLimitInfoClick != null) {
                            Modifier.clickable(onClick = onDataLimitInfoClick)
                        } else {
                            Modifier
                        },
                        tint = placeholderColor(),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(itemSpacing))

        HorizontalProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            progress = progress,
        )

        // A null nextInvoice drops both the spacer and the caption, so the column ends at the
        // progress bar.
        if (nextInvoice != null) {
            Spacer(modifier = Modifier.height(itemSpacing))
            Text(
                text = textResource(R.string.details_sharedData_nextInvoice, formatDate(7, nextInvoice)),
                style = MaterialTheme.typography.captionText,
            )
        }
    }
}

/**
 * Unlike TitledMessage, the header icon here is off unless addIcon is true; the tier progress bar
 * always follows after sectionSpacing.
 */
@Composable
fun TierItem(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    activeTierId: Bundling2.TierId,
    tierList: List<Bundling2TierProgressNode>,
    addIcon: Boolean = false,
    cashBackAmount: Price? = null,
    onAboutTierClick: (Bundling2.TierId) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleWithHtml(title = title, message = message, addIcon = addIcon)
        Spacer(modifier = Modifier.height(sectionSpacing))
        // onAboutTierClick is passed through unchanged, with its tier id argument supplied by
        // TierProgressBar.
        TierProgressBar(activeTierId, tierList, onAboutTierClick)
        // When cashBackAmount is null, neither the contentPadding spacer nor the cashback row is
        // emitted.
        if (cashBackAmount != null) {
            Spacer(modifier = Modifier.height(contentPadding))
            PriceWithIcon(cashBackAmount)
        }
    }
}

/**
 * Fills the width with a decorative tinted icon, followed by the price placed into the cashback
 * caption string.
 */
@Composable
fun PriceWithIcon(price: Price) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_twemoji_shopping_cart),
            contentDescription = null,
            tint = placeholderColor(),
        )
        Spacer(modifier = Modifier.width(iconTextSpacing))
        Text(
            text = textResource(R.string.details_tierProgress_cashBack, price.toString()),
            style = MaterialTheme.typography.captionText,
        )
    }
}

/**
 * Declared on ColumnScope so that Modifier.align can center the icon horizontally; callers must
 * invoke it from a Column's content.
 */
@Composable
fun ColumnScope.TitleWithHtml(title: String, message: String, addIcon: Boolean) {
    // The icon block adds sectionSpacing above and iconTextSpacing below. Without it, the title
    // starts with no top gap.
    if (addIcon) {
        Spacer(modifier = Modifier.height(sectionSpacing))
        Icon(
            painter = painterResource(id = R.drawable.ic_twemoji_party_popper),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = MaterialTheme.colors.primary,
        )
        Spacer(modifier = Modifier.height(iconTextSpacing))
    }
    Text(
        text = title,
        style = MaterialTheme.typography.h5,
    )
    Spacer(modifier = Modifier.height(sectionSpacing))
    // Only message goes through HtmlText; title is shown as plain Text.
    HtmlText(text = message, style = MaterialTheme.typography.captionText)
}
