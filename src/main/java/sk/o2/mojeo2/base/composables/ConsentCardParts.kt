package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText

/**
 * Keeps the content composed either way; collapsed, it takes no height and draws nothing.
 */
internal fun Modifier.expandIf(expanded: Boolean): Modifier =
    if (expanded) this else this.height(0.dp).clipToBounds()

/**
 * A consent card's body: HTML text with its links opened by the platform.
 */
@Composable
internal fun RichText(text: String) {
    HtmlText(text = text, style = MaterialTheme.typography.body2)
}

/**
 * A consent card's body whose clause ends in a button, for example to pick the channels.
 */
@Composable
internal fun ChannelSelectClause(
    body: String,
    buttonLabel: String,
    onButtonClick: () -> Unit,
) {
    Column {
        RichText(text = body)
        TextButton(text = buttonLabel, onClick = onButtonClick)
    }
}

/**
 * The consent card with a link, addressed by the names of the tracking consents: the link text is
 * the card's button, the link address its subtitle. A card that is not expandable keeps its
 * switch disabled and ignores expansion taps.
 */
@Composable
internal fun ConsentCardWithLink(
    trackingLinkText: String,
    trackingLinkUrl: String,
    trackingDescription: String,
    trackingTitle: String,
    isExpandable: Boolean,
    isExpanded: Boolean,
    consentFlag: Boolean,
    onExpandedChanged: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
    onLinkClicked: () -> Unit,
) {
    ConsentCardWithLink(
        title = trackingTitle,
        subtitle = trackingLinkUrl,
        body = trackingDescription,
        button = trackingLinkText,
        enabled = isExpandable,
        expanded = isExpanded,
        checked = consentFlag,
        onToggleExpand = { if (isExpandable) onExpandedChanged() },
        onCheckedChange = onCheckedChanged,
        onLinkClick = onLinkClicked,
    )
}
