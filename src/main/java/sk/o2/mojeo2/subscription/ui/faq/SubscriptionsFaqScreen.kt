/*
 * Builds a scrollable FAQ screen of five collapsible cards, followed by a heading and body text,
 * under a toolbar whose back action goes to the controller. FaqItemList keeps a single FaqState in
 * remembered state. Each card gets its own flag and a toggle lambda that replaces the state with a
 * copy in which only that flag is flipped, so recomposition redraws the cards. FaqItem and
 * FaqDividerItem both pass their body to FaqItemCard, which always shows the FaqItemRow header and
 * animates the divider and body in or out. Texts and icons are looked up by integer resource ids
 * through Texts.getText and painterResource.
 */
package sk.o2.mojeo2.subscription.ui.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.clickableWithDescription
import sk.o2.mojeo2.base.composables.AnimatedChevron
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.lightBackground
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

/**
 * Shows caption-style text on a flat card with lightBackground and zero elevation, padded on all
 * sides by itemSpacing.
 */
@Composable
fun FaqChip(textRes: Int) {
    Card(
        shape = MaterialTheme.shapes.small,
        backgroundColor = lightBackground,
        elevation = 0.dp
    ) {
        Text(
            text = Texts.getText(textRes),
            modifier = Modifier.padding(itemSpacing),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Wraps children onto new rows when they run out of width, with itemSpacing between items and
 * between rows; the OptIn is required because FlowRow is under ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FaqFlowLayout(content: @Composable FlowRowScope.() -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        content = content
    )
}

@Composable
fun SubscriptionsFaqScreen(controller: SubscriptionsFaqController) {
    ScreenRoot(edgeToEdge = true) {
        SubscriptionsFaqScreenContent(controller)
    }
}

@Composable
fun SubscriptionsFaqScreenContent(controller: SubscriptionsFaqController) = Column(Modifier.fillMaxSize()) {
    // The title is empty, and the navigation click is forwarded to controller::navigateBack, which
    // is the only use of the controller in this file.
    Toolbar(title = "", onNavigationClick = controller::navigateBack)
    FaqScreenContent()
}

/**
 * verticalScroll comes before systemBarsPadding and padding, so the insets and contentPadding sit
 * inside the scrolling content and scroll with it rather than staying fixed.
 */
@Composable
fun FaqScreenContent() = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .systemBarsPadding()
        .padding(contentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    FaqItemList()

    // A sectionSpacing gap separates the card list from the text block below it.
    Spacer(modifier = Modifier.height(sectionSpacing))
    FaqIntroText()
}

@Composable
fun FaqIntroText() {
    // The heading uses subtitle1, and the body uses body2 in a color resolved from the current
    // LocalContentColor.
    Text(text = Texts.getText(2131888887), style = MaterialTheme.typography.subtitle1)
    Spacer(modifier = Modifier.height(itemSpacing))
    Text(
        Texts.getText(2131888886),
        color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.body2
    )
}

@Composable
fun FaqItemList() {
    // Cards are stacked with an iconSpacing gap between them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(iconSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Expansion state of all sections, all collapsed at first
        var state by remember { mutableStateOf(FaqState(false, false, false, false, false)) }
        // Flags are independent, so several cards can be open at once. For example, from all
        // false, one tap here gives durationSectionExpanded true with the rest false, and a second
        // tap restores all false.
        FaqItem(2131165466, 2131888885, 2131888884, state.durationSectionExpanded) {
            state = state.copy(durationSectionExpanded = !state.durationSectionExpanded)
        }
        // This card reads and flips typeSectionExpanded, and its icon and texts are fixed inside
        // FaqDividerItem.
        FaqDividerItem(state.typeSectionExpanded) {
            state = state.copy(typeSectionExpanded = !state.typeSectionExpanded)
        }
        FaqItem(2131165521, 2131888892, 2131888891, state.levelSectionExpanded) {
            state = state.copy(levelSectionExpanded = !state.levelSectionExpanded)
        }
        FaqItem(2131165584, 2131888890, 2131888889, state.paymentSectionExpanded) {
            state = state.copy(paymentSectionExpanded = !state.paymentSectionExpanded)
        }
        FaqItem(2131165431, 2131888883, 2131888882, state.cancellationSectionExpanded) {
            state = state.copy(cancellationSectionExpanded = !state.cancellationSectionExpanded)
        }
    }
}

@Composable
fun FaqItem(iconRes: Int, titleRes: Int, contentRes: Int, expanded: Boolean, onToggle: () -> Unit) {
    // The body text is padded horizontally by contentPadding so it lines up with the divider drawn
    // above it in FaqItemCard.
    FaqItemCard(iconRes, titleRes, expanded, onToggle) {
        Text(
            Texts.getText(contentRes),
            modifier = Modifier.padding(horizontal = contentPadding),
            color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.caption
        )
    }
}

@Composable
fun FaqItemCard(iconRes: Int, titleRes: Int, expanded: Boolean, onToggle: () -> Unit, content: @Composable () -> Unit) {
    // The header and the expandable block are spaced by itemSpacing inside a full-width card
    // raised by cardElevation.
    Card(
        modifier = Modifier.fillMaxWidth(), content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(itemSpacing)
            ) {
                FaqItemRow(iconRes, titleRes, expanded, onToggle)
                // Only the header is always composed; the divider and body grow and shrink in
                // height with a default tween, and they leave composition once the exit animation
                // ends.
                AnimatedVisibility(
                    visible = expanded, enter = expandVertically(tween()), exit = shrinkVertically(tween())
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
                        Divider(modifier = Modifier.padding(horizontal = contentPadding))
                        content()
                    }
                }
            }
        }, elevation = cardElevation)
}

@Composable
fun FaqDividerItem(expanded: Boolean, onToggle: () -> Unit) {
    // Works like FaqItem, but the icon, title and body ids are fixed here instead of passed in.
    FaqItemCard(2131165658, 2131888893, expanded, onToggle) {
        Text(
            Texts.getText(2131888888),
            modifier = Modifier.padding(horizontal = contentPadding),
            color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.caption
        )
    }
}

@Composable
fun FaqItemRow(iconRes: Int, titleRes: Int, expanded: Boolean, onToggle: () -> Unit) {
    // clickableWithDescription receives the expanded flag and onToggle. Because padding is applied
    // after it, the tap area covers the padded row.
    Row(
        modifier = Modifier.fillMaxWidth().clickableWithDescription(
            expanded, onToggle
        ).padding(contentPadding), verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null contentDescription, leaving the title text to describe the row.
        Image(
            painter = painterResource(iconRes), contentDescription = null
        )
        // weight(1f) lets the title take the remaining width, which pushes the chevron to the end
        // of the row.
        Text(
            text = Texts.getText(titleRes), modifier = Modifier.weight(1f).padding(start = iconSpacing), style = MaterialTheme.typography.subtitle1
        )

        AnimatedChevron(
            expanded = expanded
        )
        // A 6.dp gap follows the chevron before the row's end padding.
        Spacer(modifier = Modifier.width(6.dp))
    }
}
