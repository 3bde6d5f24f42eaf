/*
 * Shows a scrollable list of multi-SIM slots built from a view model's state. MultiSimSlotsScreen
 * collects the state and passes its items and callbacks to SlotList. SlotList draws a fixed
 * toolbar, then one SlotCard per item, some HTML text and a text button. Each SlotCard picks its
 * layout by slot kind. For filled slots, SlotStatusRow chooses a badge style from the substatus
 * and shows the formatted price. Clicks go back up as lambdas to the view model, which owns
 * navigation and the slot actions.
 */
package sk.o2.mojeo2.multisim.management.slots

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.composables.customBadge
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.backgroundColor
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.onErrorColor
import sk.o2.mojeo2.base.theme.onPrimaryColor
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.text.Texts
import sk.o2.url.Url

// Slot logo size and the gap between a status badge and the price
private val imageSize = 40.dp
private val spacerWidth = 8.dp

@Composable
fun MultiSimSlotsScreen(model: MultiSimSlotsViewModel) {
    // collectAsState subscribes while this composable is in composition and recomposes the screen
    // on each new state, so the list always reflects the latest emitted items.
    val state by model.state.collectAsState()

    ScreenRoot {
        // The method references are bound to this model instance, so SlotList and its children
        // never touch the view model directly and can be previewed with plain lambdas.
        SlotList(
            slots = state.items,
            onBack = model::navigateBack,
            onOrderClick = model::openAboutUrl,
            onItemClick = model::onSlotClick,
        )
    }
}

@Composable
fun SlotList(
    slots: List<SlotItem>,
    onBack: () -> Unit,
    onOrderClick: () -> Unit,
    onItemClick: (SlotItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar sits outside the scrolling column below, so it stays pinned while the slot
        // list scrolls.
        ToolbarAppBar(
            title = Texts.getText(2131888328),
            onBackClick = onBack
        )

        // weight(1f) gives this column exactly the height left under the toolbar. That bounded
        // height is what lets verticalScroll work, and the list, text and button all scroll
        // together.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            (slots).forEach { item ->
                key(item.slotIndex) {
                    // The trailing lambda closes over the current item, so SlotCard only needs a
                    // no-argument click callback while onItemClick still receives the slot that
                    // was tapped.
                    SlotCard(modifier = Modifier.fillMaxWidth(), item = item) {
                        onItemClick(item)
                    }
                }
            }

            // The content colour is passed through resolveContentColor from the surrounding
            // LocalContentColor, the same way as the subtitle and price text, so all secondary
            // text follows one colour rule.
            HtmlText(
                text = Texts.getText(2131888326),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body2,
            )

            // Tapping this button calls onOrderClick, which MultiSimSlotsScreen wires to the
            // model's openAboutUrl.
            textButtonWithPadding(
                text = Texts.getText(2131888322),
                padding = PaddingValues(
                    vertical = spacing
                ),
                onClick = onOrderClick,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlotCard(
    modifier: Modifier,
    item: SlotItem,
    onClick: () -> Unit,
) {
    // Using the clickable Card overload is why the experimental Material opt-in is needed. With
    // enabled bound to item.isActive, an inactive slot still draws its card but ignores taps, so
    // onItemClick never fires for it.
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = item.isActive,
        elevation = cardElevation,
    ) {
        Column(modifier = Modifier.padding(all = horizontalPadding)) {
            // Empty slots show only a fixed label with a null image, no subtitle and no chevron.
            // Filled slots show their own image, title and subtitle with a chevron, then a divider
            // and the status row.
            when (item) {
                is SlotItem.Empty -> SubscriberSlot(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = null,
                    title = Texts.getText(2131888325),
                    subtitle = null,
                    showChevron = false,
                )
                is SlotItem.Filled -> {
                    SubscriberSlot(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = item.imageUrl,
                        title = item.title,
                        subtitle = item.subtitle,
                        showChevron = true,
                    )

                    Divider(
                        modifier = Modifier.padding(vertical = spacing)
                    )

                    SlotStatusRow(
                        modifier = Modifier.fillMaxWidth(),
                        substatus = item.substatus,
                        price = item.price,
                    )
                }
            }
        }
    }
}

@Composable
fun MultiSimHeader(modifier: Modifier) {
    // Lays out an icon, a bold label and a forward chevron in one row. The label's weight pushes
    // the chevron to the far end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        Image(
            painter = painterResource(id = 2131165398),
            contentDescription = null
        )

        Text(
            text = Texts.getText(2131888325),
            modifier = Modifier.weight(weight = 1f, fill = true),
            style = MaterialTheme.typography.body1
                .copy(fontWeight = FontWeight.Bold),
        )

        ForwardButton()
    }
}

@Composable
fun SlotStatusRow(
    modifier: Modifier,
    substatus: MultiSim.Slot.Substatus?,
    price: Price,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // With fill = false the badge is measured after the spacer and price. It can grow at most
        // to the width they leave, but it shrinks to its content when shorter, so a long badge
        // text cannot push the price out of the row.
        val slotStatusBadgeModifier = Modifier.weight(
            weight = 1f,
            fill = false
        )

        // ACTIVE uses the plain TextBadge. The two pending-new and recontract cases share one icon
        // and the primary colours. The two termination cases share another icon with background
        // and error-content colours. Within each pair only the text differs.
        when (substatus) {
            MultiSim.Slot.Substatus.ACTIVE -> {
                TextBadge(
                    modifier = slotStatusBadgeModifier,
                    text = Texts.getText(2131888324),
                )
            }
            MultiSim.Slot.Substatus.PENDING_NEW -> {
                StatusBadge(
                    modifier = slotStatusBadgeModifier,
                    resourceId = 2131165450,
                    backgroundColor = MaterialTheme.colors.primaryColor,
                    contentColor = MaterialTheme.colors.onPrimaryColor,
                    text = Texts.getText(2131888323)
                )
            }
            MultiSim.Slot.Substatus.PENDING_RECONTRACT -> {
                StatusBadge(
                    modifier = slotStatusBadgeModifier,
                    resourceId = 2131165450,
                    backgroundColor = MaterialTheme.colors.primaryColor,
                    contentColor = MaterialTheme.colors.onPrimaryColor,
                    text = Texts.getText(2131888327)
                )
            }
            MultiSim.Slot.Substatus.PENDING_TERMINATION -> {
                StatusBadge(
                    modifier = slotStatusBadgeModifier,
                    resourceId = 2131165659,
                    backgroundColor = MaterialTheme.colors.backgroundColor,
                    contentColor = MaterialTheme.colors.onErrorColor,
                    text = Texts.getText(2131888331)
                )
            }
            MultiSim.Slot.Substatus.PENDING_TERMINATION_WITH_FREE_SLOT_SPACE -> {
                StatusBadge(
                    modifier = slotStatusBadgeModifier,
                    resourceId = 2131165659,
                    backgroundColor = MaterialTheme.colors.backgroundColor,
                    contentColor = MaterialTheme.colors.onErrorColor,
                    text = Texts.getText(2131888330)
                )
            }
            // With no substatus, or one without a badge, no badge is drawn. The spacer and price are
            // still shown, and SpaceBetween pushes the price to the far end.
            else -> Unit
        }

        // This spacer always stays in the row, so there is at least 8 dp between the badge and the
        // price even when the badge is wide.
        Spacer(modifier = Modifier.width(width = spacerWidth))

        // The price's toString result is inserted as the argument of a formatted text resource, so
        // the currency formatting comes from Price and the wording from the resource.
        Text(
            text = resolveTextWithArg(2131888329, price.toString()),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
fun StatusBadge(
    modifier: Modifier,
    text: String,
    resourceId: Int,
    backgroundColor: Color,
    contentColor: Color,
) {
    // customBadge draws the icon and text as one pill in the given colours, with 6 dp between
    // them. The caller chooses the colours, so this composable has no knowledge of the substatus.
    customBadge(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Image(painter = painterResource(id = resourceId), contentDescription = "")
        Text(text = text, style = MaterialTheme.typography.smallBoldText)
    }
}

@Composable
fun SubscriberSlot(
    modifier: Modifier,
    imageUrl: Url?,
    title: String,
    subtitle: String?,
    showChevron: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The image keeps its fixed 40 dp size even when the URL is null, as it is for empty
        // slots. Titles therefore start at the same offset in every card.
        AsyncImage(
            model = imageUrl?.value,
            contentDescription = null,
            modifier = Modifier.size(imageSize),
        )

        // weight(1f) lets the text column take all the width between the image and the optional
        // chevron. The chevron stays at the right edge, and long titles wrap instead of
        // overlapping it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.body1,
            )

            // When subtitle is null the whole second line is skipped, so an empty slot's card is
            // one line shorter rather than showing a blank row.
            subtitle?.let {
                Text(
                    text = subtitle,
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.smallText,
                )
            }
        }

        // The chevron only marks the row as navigable. Clicks are handled by the surrounding Card,
        // not by this button.
        if (showChevron) {
            ForwardButton()
        }
    }
}
