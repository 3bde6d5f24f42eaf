/*
 * Builds the activation section of a subscription detail screen in Compose. activationCard picks
 * one of three layouts from the item's subscriptionSubclass. All three draw the shared
 * ActivationCardContent and differ only in what wraps it and what follows it: a plain elevated
 * Card, a Card plus a separate clickable Card, or a Surface followed by mediaTvBoxRow. State comes
 * only from the ActivationItem passed in, and every tap is reported through the callbacks, so the
 * caller decides what copying, activating and opening details actually do.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.cardSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.subscription.ui.detail.ActivationItem
import sk.o2.text.Texts

/**
 * Wraps the shared content in one elevated full-width card. This signature takes onInfoClick
 * before onActivateClick, while ActivationCardContent takes them the other way round, so the call
 * below swaps them back by position; keep that order when editing either signature.
 */
@Composable
internal fun ActivationCard(item: ActivationItem, onInfoClick: () -> Unit, onActivateClick: () -> Unit, onMediaTvBoxClick: () -> Unit,
                            onCopyButtonClick: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        elevation = cardElevation
    ) {
        ActivationCardContent(item, onActivateClick, onInfoClick, onCopyButtonClick)
    }
}

/**
 * This layout draws the content on a full-width Surface in the theme's surface colour instead of
 * an elevated Card. It appends mediaTvBoxRow in the same Column, so both parts share one
 * background with no gap between them.
 */
@Composable
internal fun activationContent(item: ActivationItem, onActivateClick: () -> Unit, onInfoClick: () -> Unit, onMediaTvBoxClick: () -> Unit,
                               onNetflixRecoveryClick: () -> Unit, onCopyButtonClick: (String) -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight(), color = MaterialTheme.colors.surface) {
        Column {
            ActivationCardContent(item, onActivateClick, onInfoClick, onCopyButtonClick)
            // The flag passed here is item.isGeneratingUrl, the same one that disables the
            // activate button above, so both buttons go off and come back together.
            mediaTvBoxRow(isAlreadyActivated = item.isGeneratingUrl, onClick = onMediaTvBoxClick)
        }
    }
}

/**
 * Draws a divider, a centred HTML caption and a full-width primary button. enabled is the inverse
 * of isAlreadyActivated, so passing true keeps the button visible but greyed out.
 */
@Composable
internal fun mediaTvBoxRow(isAlreadyActivated: Boolean, onClick: () -> Unit) {
    Divider()
    Spacer(Modifier.height(smallSpacing))
    HtmlText(
        text = Texts.getText(2131888825),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(smallSpacing))
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        text = Texts.resource(2131888824),
        onClick = onClick,
        enabled = !isAlreadyActivated
    )
}

/**
 * Activation card with a separate clickable card placed below it.
 */
@Composable
internal fun O2TvActivationCard(item: ActivationItem, onInfoClick: () -> Unit, onActivateClick: () -> Unit, onMediaTvBoxClick: () -> Unit,
                                onCopyButtonClick: (String) -> Unit) {
    // Stacks the activation card and, cardSpacing below it, a second tappable card. Each child
    // sets its own fillMaxWidth, so both cards span the full width.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            elevation = cardElevation
        ) {
            ActivationCardContent(item, onActivateClick, onInfoClick, onCopyButtonClick)
        }
        Spacer(Modifier.height(cardSpacing))
        activationButton(onClick = onMediaTvBoxClick)
    }
}

/**
 * The Card overload that takes onClick is experimental in Compose Material, hence the opt-in. The
 * whole card is the touch target, and no enabled value is passed, so it stays tappable even while
 * isGeneratingUrl is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun activationButton(onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        onClick = onClick,
        elevation = cardElevation
    ) {
        // Uses the same text id as the primary button in mediaTvBoxRow, so both entry points carry
        // the same label.
        Text(text = Texts.resource(2131888824), modifier = Modifier.padding(contentPadding), style = MaterialTheme.typography.subtitle1)
    }
}

/**
 * The activation section of the detail: O2 TV subscriptions get the card with the set-top box
 * card below it, every other subscription the plain activation card.
 */
@Composable
internal fun activationCard(
    item: ActivationItem,
    onActivateClick: () -> Unit,
    onInfoClick: () -> Unit,
    onMediaTvBoxClick: () -> Unit,
    onNetflixRecoveryClick: () -> Unit,
    onCopyButtonClick: (String) -> Unit,
) {
    // The code dispatches this way: O2TV gets the card followed by a separate clickable card,
    // NETFLIX gets the Surface layout with mediaTvBoxRow, and any other value, including enum
    // entries added later, falls to the plain ActivationCard. For example, an item with NETFLIX
    // renders activationContent rather than the plain card.
    when (item.subscriptionSubclass) {
        // Arguments are passed by position, and the layouts order onInfoClick and onActivateClick
        // differently, so check each signature when adding a branch.
        SubscriptionSubClass.O2TV -> O2TvActivationCard(item, onInfoClick, onActivateClick, onMediaTvBoxClick, onCopyButtonClick)
        SubscriptionSubClass.NETFLIX -> activationContent(item, onActivateClick, onInfoClick, onMediaTvBoxClick, onNetflixRecoveryClick, onCopyButtonClick)
        else -> ActivationCard(item, onInfoClick, onActivateClick, onMediaTvBoxClick, onCopyButtonClick)
    }
}

/**
 * Title, how activation works, the activation code (a tap copies it), the activate button (off
 * while the partner link is being made) and, for partner subscriptions, the button with details.
 */
@Composable
private fun ActivationCardContent(
    item: ActivationItem,
    onActivateClick: () -> Unit,
    onInfoClick: () -> Unit,
    onCopyButtonClick: (String) -> Unit,
) {
    // Everything is laid out top to bottom inside contentPadding. The caller supplies the card or
    // surface behind it.
    Column(modifier = Modifier.fillMaxWidth().padding(contentPadding)) {
        Text(text = Texts.get(2131888834), style = MaterialTheme.typography.subtitle1)
        Spacer(Modifier.height(itemSpacing))
        HtmlText(
            text = Texts.get(2131888833),
            modifier = Modifier.fillMaxWidth(),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body2,
        )
        Spacer(Modifier.height(smallSpacing))
        // The badge and its trailing spacer appear only when item.code is non-null. The clickable
        // modifier spans the full badge width and hands the code string itself to
        // onCopyButtonClick.
        item.code?.let { code ->
            badge(modifier = Modifier.fillMaxWidth().clickable { onCopyButtonClick(code) }, text = code)
            Spacer(Modifier.height(itemSpacing))
        }
        // isGeneratingUrl drives two things here: it shows the loading state and it passes enabled
        // = false, so onActivateClick is not wired to an enabled button until the flag clears.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = Texts.get(2131888826),
            loading = item.isGeneratingUrl,
            enabled = !item.isGeneratingUrl,
            onClick = onActivateClick,
        )
        // When this flag is false, both the spacer and the details button are left out, so the
        // column ends at the activate button.
        if (item.showPartnerActivationDetails) {
            Spacer(Modifier.height(itemSpacing))
            SecondaryButton(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = Texts.get(2131888828),
                onClick = onInfoClick,
            )
        }
    }
}
