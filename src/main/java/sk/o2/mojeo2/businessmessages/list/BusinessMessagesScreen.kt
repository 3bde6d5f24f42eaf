package sk.o2.mojeo2.businessmessages.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.WarningDisclaimerCard
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.illustrationTint
import sk.o2.mojeo2.base.theme.secondaryTextColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel.State.Chip
import sk.o2.text.Texts

/**
 * Collects the view model state and forwards its handlers to the stateless content below.
 */
@Composable
internal fun BusinessMessagesScreen(model: BusinessMessagesViewModel) {
    // Edge-to-edge, so the system bar insets are applied by the children: the list pads for the
    // navigation bar and the empty state adds navigationBarsPadding.
    ScreenRoot(edgeToEdge = true) {
        val viewState by model.state.collectAsState()
        viewState.ScreenContent(
            model::openSettings,
            model::onBackClick,
            model::onFilterClick,
            model::onItemClick,
            model::openOsNotificationSettings,
        )
    }
}

@Composable
internal fun BusinessMessagesViewModel.State.ScreenContent(
    onSettingsClick: () -> Unit,
    onBackClick: () -> Unit,
    onFilterClick: (Chip) -> Unit,
    onItemClick: (Item) -> Unit,
    onNotificationSettingsClick: () -> Unit,
) {
    // Column is inline, so the early return below exits ScreenContent after the toolbar is already
    // placed.
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxSize()) {
        ToolbarWithStringRes(
            titleRes = R.string.businessMessages_toolbar_title,
            onBackClick = onBackClick,
            action = ToolbarItemAction.Icon(
                resId = R.drawable.ic_tune,
                contentDescription = Texts.getString(R.string.businessMessages_toolbar_action_settings_contentDescription),
                onClick = onSettingsClick,
            )
        )

        // Nothing more is shown until the items are loaded
        val currentItems = items ?: return

        // Order matters: a non-default subscriber always gets its own empty state, even when items
        // exist.
        when {
            isNonDefaultSubscriber -> EmptyState(
                Texts.getString(R.string.businessMessages_empty_nonDefaultSub_title),
                Texts.getString(R.string.businessMessages_empty_nonDefaultSub_subtitle),
                painterResource(R.drawable.img_regular_pair_chat)
            )

            currentItems.isEmpty() -> EmptyState(
                Texts.getString(R.string.businessMessages_empty_default_noItems_title),
                Texts.getString(R.string.businessMessages_empty_default_noItems_subtitle),
                painterResource(R.drawable.img_export_text_question)
            )

            else -> {
                // The chips stay visible after filtering, so the user can clear a filter that
                // leaves nothing matching.
                if (hasFilters) {
                    FilterChips(filters, onFilterClick)
                }

                // The weight makes the list fill the height left under the toolbar and chips, so
                // it scrolls within that space.
                ScreenList(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    items = currentItems,
                    onItemClick = onItemClick,
                    onNotificationSettingsClick = onNotificationSettingsClick,
                )
            }
        }
    }
}

@Composable
internal fun BusinessMessageTitle(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.typography.subtitleBold,
    )
}

@Composable
internal fun EmptyState(title: String, subtitle: String, painter: Painter) {
    // The navigation bar padding keeps the centred content clear of the system bar in edge-to-edge
    // mode.
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp).navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            colorFilter = ColorFilter.tint(illustrationTint(LocalContentColor.current)),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = secondaryTextColor(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MessageCard(
    modifier: Modifier,
    title: String,
    body: String,
    category: String,
    unread: Boolean,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, elevation = cardElevation) {
        Column(modifier = Modifier.padding(defaultPadding)) {
            Text(text = category)
            Text(text = title, fontWeight = if (unread) FontWeight.Bold else FontWeight.Normal)
            Text(text = body)
        }
    }
}

@Composable
internal fun ShowMoreButton(modifier: Modifier, expanded: Boolean, onClick: () -> Unit) {
    textButtonWithPadding(
        modifier = modifier,
        text = if (expanded) {
            Texts.getString(R.string.businessMessages_nbo_showLess)
        } else {
            Texts.getString(R.string.businessMessages_nbo_showMore)
        },
        padding = PaddingValues(vertical = smallPadding),
        onClick = onClick,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NboCard(
    modifier: Modifier,
    name: String,
    subtitle: String,
    description: String,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary,
        elevation = cardElevation,
    ) {
        Column(modifier = Modifier.padding(defaultPadding)) {
            Text(text = name)
            Text(text = subtitle)
            Text(text = description)
        }
    }
}

@Composable
internal fun ActivatePushCard(modifier: Modifier, onClick: () -> Unit) {
    Card(modifier = modifier, elevation = cardElevation) {
        ActivatePushContent(onClick = onClick)
    }
}

@Composable
internal fun ScreenList(
    modifier: Modifier,
    items: List<Item>,
    onItemClick: (Item) -> Unit,
    onNotificationSettingsClick: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    ) {
        // Keys are list positions, so an item's identity follows its index rather than its
        // content. Content type by class lets rows of the same kind reuse each other's
        // composition.
        itemsIndexed(
            items = items,
            key = { index, _ -> index },
            contentType = { _, item -> item::class.simpleName },
        ) { index, item ->

            val itemBackground = Modifier
                .animateItem()
                .fillMaxWidth()
                .background(
                    color = item.backgroundColor(),
                    shape = RectangleShape
                )

            // Bottom padding only separates items with different backgrounds
            val nextItem = items.getOrNull(index + 1)
            // Example: a MessageItem followed by an NboItem gets bottom padding because their
            // colours differ. Two MessageItems in a row get none, and the last item never does.
            val hasBottomPadding = if (nextItem != null) {
                item.backgroundColor() != nextItem.backgroundColor()
            } else {
                false
            }

            val itemModifier = itemBackground.padding(
                start = defaultPadding,
                top = defaultPadding,
                end = defaultPadding,
                bottom = if (hasBottomPadding) defaultPadding else 0.dp,
            )

            when (item) {
                is ActivatePushItem -> {
                    ActivatePushCard(modifier = itemModifier, onClick = { onItemClick(item) })
                }
                is DateItem -> {
                    // Every date header except the first gets extra top spacing to separate
                    // sections.
                    val topPadding = if (index > 0) itemModifier.padding(top = sectionSpacing) else itemModifier
                    BusinessMessageTitle(modifier = topPadding, text = item.date.formatDate())
                }
                is MessageItem -> {
                    val message = item.message
                    // The label depends on the enum's declaration order, so reordering or
                    // inserting constants changes which label each type gets. Ordinals not listed
                    // get an empty category.
                    val category = when (message.category.ordinal) {
                        0 -> Texts.getString(R.string.businessMessages_type_cb)
                        1 -> Texts.getString(R.string.businessMessages_type_dynMessage)
                        2 -> Texts.getString(R.string.businessMessages_type_creditInformative)
                        3 -> Texts.getString(R.string.businessMessages_type_creditRecharge)
                        4 -> Texts.getString(R.string.businessMessages_type_invoiceResult)
                        5 -> Texts.getString(R.string.businessMessages_type_invoiceInsolvency)
                        6 -> Texts.getString(R.string.businessMessages_type_technicalInformative)
                        10 -> Texts.getString(R.string.businessMessages_type_paymentResult)
                        11 -> Texts.getString(R.string.businessMessages_type_paymentInfo)
                        else -> ""
                    }
                    MessageCard(
                        modifier = itemModifier,
                        title = message.title,
                        body = message.body,
                        category = category,
                        unread = !message.seen,
                        onClick = { onItemClick(item) },
                    )
                }
                is NboItem -> {
                    val nbo = item.nbo
                    NboCard(
                        modifier = itemModifier,
                        name = nbo.header ?: "",
                        subtitle = nbo.subHeader ?: "",
                        description = nbo.content ?: "",
                        onClick = { onItemClick(item) },
                    )
                }
                is NboShowMoreItem -> {
                    ShowMoreButton(modifier = itemModifier, expanded = item.expanded, onClick = { onItemClick(item) })
                }
                // This item is compared by equality, so SystemNotificationsDisabled is a single
                // object. Its button opens OS settings instead of going through onItemClick.
                SystemNotificationsDisabled -> {
                    WarningDisclaimerCard(
                        modifier = itemModifier,
                        title = Texts.getString(R.string.businessMessages_notificationsDisabled_title),
                        message = Texts.getString(R.string.businessMessages_notificationsDisabled_description),
                        buttonText = Texts.getString(R.string.errorLayout_ripple_label),
                        onClick = onNotificationSettingsClick,
                    )
                }
                // Shown as the screen's empty state, never as a row.
                NonDefaultSubscriberItem -> Unit
            }
        }
    }
}

@Composable
internal fun FilterChips(chips: List<Chip>, onFilterClick: (Chip) -> Unit) {
    // zIndex draws the chips above the list so their elevation shadow is not covered by the list.
    Surface(modifier = Modifier.zIndex(1f), elevation = cardElevation) {
        ChipsRow(chips = chips, onChipClick = onFilterClick)
    }
}

/**
 * Items are grouped by this colour. ScreenList uses it to decide where bottom padding separates
 * groups, so changing a mapping changes the spacing.
 */
@Composable
internal fun Item.backgroundColor(): Color = when (this) {
    is ActivatePushItem, is DateItem, is MessageItem, NonDefaultSubscriberItem -> Color.Unspecified
    is NboItem, is NboShowMoreItem, SystemNotificationsDisabled -> MaterialTheme.colors.secondaryVariant
}
