/*
 * Draws the service detail screen from the view model's state. Nothing is shown until an item is
 * present. The item is then laid out as a scrolling header and body, with an optional action
 * button below them. User input leaves through three callback objects, each holding the view
 * model: the action button goes to actionClick, option taps go to ModifyServiceReference, and link
 * taps open a custom tab.
 */
package sk.o2.mojeo2.services.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.textResource
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.bottomPadding as BOTTOM_PADDING
import sk.o2.mojeo2.base.theme.horizontalPadding as HORIZONTAL_PADDING
import sk.o2.mojeo2.base.theme.verticalPadding as VERTICAL_PADDING_M
import sk.o2.mojeo2.services.ServiceDiscount
import sk.o2.mojeo2.services.detail.composables.DetailButton
import sk.o2.mojeo2.services.detail.composables.DetailExtendedDescription
import sk.o2.mojeo2.services.detail.composables.DetailHeader
import sk.o2.mojeo2.services.detail.composables.DetailOptionCard
import sk.o2.mojeo2.services.detail.composables.ParameterBody
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.text.Texts

@Composable
fun ServiceDetailScreen(model: ServiceDetailViewModel) {
    ScreenRoot(statusBarsPadding = true) {
        // collectAsState recomposes the screen on each new state, and a null item leaves the
        // screen root empty.
        val state by model.state.collectAsState()

        state.item?.let { item ->
            ServiceDetailItemContent(
                item = item,
                onActionClick = ServiceActionReference(model),
                onOptionClick = ModifyServiceReference(model),
                onParameterClick = NoteReference(model)
            )
        }
    }
}

/**
 * Keeps no state of its own, so every user action goes out through the three callbacks passed in.
 */
@Composable
fun ServiceDetailItemContent(
    item: ServiceDetailItem,
    onActionClick: () -> Unit,
    onOptionClick: (ServiceOptionItemId) -> Unit,
    onParameterClick: (String) -> Unit
) {

    // The scrolling column takes the free height by weight and the action button comes after it,
    // so the button stays outside the scrolled content.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
        ) {
            // Only ServiceDiscount entries are kept, with duplicates removed by the set. The
            // extended note is always null here, and header links use the same callback as
            // parameter links.
            DetailHeader(
                serviceName = item.title,
                status = item.status,
                statusNote = item.additionalDescription,
                discounts = item.discounts.filterIsInstance<ServiceDiscount>().toSet(),
                description = item.description,
                extendedNote = null,
                onLinkClick = onParameterClick
            )

            // Only an Options body gets the theme background color. Other bodies add no
            // background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .then(
                        if (item.body is ServiceDetailItemBody.Options) {
                            Modifier.background(color = MaterialTheme.colors.background)
                        } else {
                            Modifier
                        }
                    )
                    .padding(start = HORIZONTAL_PADDING, end = HORIZONTAL_PADDING, bottom = BOTTOM_PADDING)
            ) {
                // A Simple body draws nothing below the header, an Options body draws its option
                // cards, and a Parameters body draws its parameter list.
                when (val body = item.body) {
                    ServiceDetailItemBody.Simple -> {}
                    is ServiceDetailItemBody.Options -> OptionsContent(body, onOptionClick)
                    is ServiceDetailItemBody.Parameters -> ParameterBody(body.parameters)
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }

        // The button appears only when the item has an action state, which DetailButton uses to
        // decide how it looks.
        item.actionState?.let {
            DetailButton(it, onActionClick)
        }
    }
}

@Composable
fun OptionsContent(
    options: ServiceDetailItemBody.Options,
    onOptionClick: (ServiceOptionItemId) -> Unit
) {
    Column {
        // The title and subtitle depend on the options id. Datahit_edit gets a subtitle filled
        // with the reset size and reset price, AutoRenewal_edit gets only a title, and any other
        // id gets two empty strings.
        val (title, subtitle) = when (options.id) {
            // resetFUSize goes through DataSizeFormatter and resetPrice through format with true,
            // and the two results fill the two arguments of the subtitle text.
            ServiceOptionsId("Datahit_edit") -> Pair(
                Texts.getString(2131888758),
                Texts.formatTwoArgs(
                    2131888757,
                    DataSizeFormatter.format(options.resetFUSize).toString(),
                    format(options.resetPrice, true)
                )
            )
            ServiceOptionsId("AutoRenewal_edit") -> Pair(
                Texts.getString(2131888756),
                ""
            )
            else -> Pair("", "")
        }
        Divider(
            modifier = Modifier.padding(bottom = VERTICAL_PADDING_M)
        )
        DetailExtendedDescription(
            productName = title,
            productDescription = subtitle
        )
        // animateContentSize animates changes in height when the option list changes, and
        // mergeDescendants = false keeps the cards from merging into one semantics node.
        Column(
            modifier = Modifier
                .padding(top = VERTICAL_PADDING_M)
                .fillMaxWidth(1f)
                .animateContentSize()
                .semantics(mergeDescendants = false) {}
        ) {
            // Draws one card per option item, in list order. Each click passes that item's id to
            // onOptionClick.
            options.optionItems.forEach {
                DetailOptionCard(
                    name = it.name,
                    description = it.description,
                    selected = it.isSelected,
                    enabled = it.isEnabled,
                    onClick = { onOptionClick(it.id) }
                )
            }
        }
    }
}
