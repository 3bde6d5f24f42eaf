/*
 * Renders a scrollable dialog of subscription options for a tariff selection, driven by the view
 * model's state. The public entry point reads the state's item list and passes it, with the view
 * model's FAQ click handler, to a lazy column. The lazy column picks a row composable for each
 * item variant: header, section title, subscription or FAQ link. Subscription rows, FAQ rows and
 * every section title but the first draw a divider at their own top, so the list adds no
 * separators. Prices become display strings before they reach the subscription row, which only
 * lays them out.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.text.Texts
import sk.o2.url.Url

@Composable
fun SubscriptionsDialogScreen(model: TariffSelectionSubscriptionsDialogViewModel) {
    // collectAsState recomposes this screen on each state emission, and only the items list is
    // read from it.
    val items = model.state.collectAsState().value.items
    SubscriptionScreenContent(items, model::faqClick)
}

@Composable
private fun SubscriptionScreenContent(items: List<SubscriptionsDialogItem>, onFaqClick: (url: Url) -> Unit) {
    // The nested scroll interop connection lets this list's scrolling cooperate with an enclosing
    // View-based scrolling parent.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        state = rememberLazyListState(),
    ) {
        items(items) { item ->
            val modifier = Modifier.fillMaxWidth().wrapContentHeight()
            when (item) {
                is SubscriptionsDialogItem.Faq -> {
                    FaqItem(modifier, item.url, onFaqClick)
                }

                is SubscriptionsDialogItem.Header -> {
                    Header(modifier, item.title, item.message)
                }

                is SubscriptionsDialogItem.SectionTitle -> {
                    SectionTitleRow(modifier, item.titleRes, item.isFirst)
                }

                is SubscriptionsDialogItem.Subscription -> {
                    SubscriptionRow(
                        modifier, item.title, item.category, when {
                            // A zero price yields an empty string, so no price is shown. A
                            // positive price gets a "+ " prefix before the formatted value. A
                            // negative price is passed to formatPrice unchanged, with no prefix.
                            item.price == 0.0 -> ""
                            item.price > 0.0 -> "+ " + item.price.formatPrice(true)
                            else -> item.price.formatPrice(true)
                        }, item.iconUrl
                    )
                }
            }
        }
    }
}

@Composable
private fun SubscriptionRow(modifier: Modifier, title: String, category: String?, price: String, iconUrl: Url?) {
    Column(modifier) {
        Divider()
        Spacer(Modifier.height(18.dp))
        // IntrinsicSize.Min makes the row as tall as its tallest child, so Alignment.Bottom on the
        // price lines it up with the bottom of the title and category column.
        Row(Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
            // A missing icon URL is passed as an empty model string rather than null.
            IconAsyncImage(Modifier.size(iconSize), false, model = iconUrl ?: "")
            // weight(1f) gives the text column all leftover width, pushing the price to the row's
            // end.
            Column(Modifier.wrapContentHeight().weight(1f).padding(horizontal = spacingMedium)) {
                Text(title, style = MaterialTheme.typography.subtitle1)
                if (category != null) {
                    Text(
                        category,
                        color = resolveContentColor(LocalContentColor.current),
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
            // With a category line the price sits on its baseline row at the bottom
            Text(
                price,
                Modifier.align(if (category != null) Alignment.Bottom else Alignment.CenterVertically),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
            )
        }
        // Only bottom spacing here; the next subscription or FAQ row supplies its own divider.
        Spacer(Modifier.height(18.dp))
    }
}

@Composable
private fun SectionTitleRow(modifier: Modifier, text: Int, first: Boolean) {
    Column(modifier) {
        // The first section title skips the divider and top gap so it follows the header directly.
        // Later titles are separated from the preceding subscription row.
        if (!first) {
            Divider()
            Spacer(Modifier.height(24.dp))
        }
        // text is a string resource id, resolved here through Texts.
        Text(
            Texts.getText(text),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle2,
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
internal fun Header(modifier: Modifier, titleText: String, messageText: String) {
    Column(modifier) {
        Text(titleText, style = MaterialTheme.typography.h3)
        Spacer(Modifier.height(12.dp))
        // The badge text comes from a fixed resource, the same for every header item.
        infoBadge(Modifier, true, Texts.getText(R.string.extra_short_bundle_header_bundle_info), 5)
        Spacer(Modifier.height(12.dp))
        Text(messageText, style = MaterialTheme.typography.caption)
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
private fun FaqItem(modifier: Modifier, url: Url, onClick: (url: Url) -> Unit) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider()
        Spacer(Modifier.height(16.dp))
        // The label is fixed. A click forwards this item's url to onClick, which on this screen is
        // the view model's faqClick.
        accentTextButton(Modifier.fillMaxWidth(), Texts.getText(R.string.common_read_out_more), false) {
            onClick(url)
        }
    }
}
