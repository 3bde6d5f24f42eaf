/*
 * Renders a consent entry as an elevated card: a header row with a chevron, a title, a subtitle
 * and a switch, and below it a body area. ConsentCard and ConsentCardWithLink both forward every
 * argument to ConsentCardContainer and differ only in the body they pass: plain rich text, or a
 * clause with a button. The container draws ConsentSwitchRow and then wraps the body in a Box
 * sized by the expanded flag. All state is hoisted: expanded and checked come from the caller, and
 * row taps and switch changes are only reported back, so the caller must feed new values in for
 * the card to change.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.clickableWithDescription
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.secondaryTextColor

@Composable
internal fun ConsentCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    body: String,
    enabled: Boolean,
    expanded: Boolean,
    checked: Boolean,
    onToggleExpand: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Row taps go to onToggleExpand and the card keeps no expansion state of its own, so nothing
    // opens until the caller flips expanded.
    ConsentCardContainer(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        checked = checked,
        expanded = expanded,
        enabled = enabled,
        onClick = onToggleExpand,
        onCheckedChange = onCheckedChange,
    ) {
        RichText(
            text = body,
        )
    }
}

/**
 * Same card as ConsentCard, except the body is a clause with a labelled button whose taps call
 * onLinkClick, separate from the row's expand toggle.
 */
@Composable
internal fun ConsentCardWithLink(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    body: String,
    button: String,
    enabled: Boolean,
    expanded: Boolean,
    checked: Boolean,
    onToggleExpand: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: () -> Unit,
) {
    ConsentCardContainer(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        checked = checked,
        expanded = expanded,
        enabled = enabled,
        onClick = onToggleExpand,
        onCheckedChange = onCheckedChange,
    ) {
        ChannelSelectClause(
            body = body,
            buttonLabel = button,
            onButtonClick = onLinkClick,
        )
    }
}

/**
 * onCheckedChange is nullable and goes straight to Switch, so callers can pass null.
 */
@Composable
internal fun ConsentSwitchRow(
    title: String,
    subtitle: String,
    enabled: Boolean,
    expanded: Boolean,
    onClick: () -> Unit,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableWithDescription(expanded, onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedChevron(expanded = expanded)
        Spacer(Modifier.size(8.dp))
        Column(
            modifier = Modifier.wrapContentHeight().weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1, )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.caption,
                color = secondaryTextColor(LocalContentColor.current)
            )
        }
        Spacer(Modifier.size(16.dp))
        Switch(enabled = enabled, checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
internal fun ConsentCardContainer(
    modifier: Modifier,
    title: String,
    subtitle: String,
    enabled: Boolean,
    expanded: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
    onCheckedChange: ((Boolean) -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The caller's modifier applies to the Card, so outer size and placement are set by the
    // caller.
    Card(modifier = modifier, elevation = cardElevation) {
        Column {
            ConsentSwitchRow(
                title = title,
                subtitle = subtitle,
                checked = checked,
                enabled = enabled,
                expanded = expanded,
                onClick = onClick,
                onCheckedChange = onCheckedChange
            )
            // expandIf(expanded) is applied first, then padding of 20dp on the sides and bottom
            // with none on top so the body sits right under the row, and animateContentSize last
            // so size changes of the body animate.
            Box(
                Modifier
                    .expandIf(expanded)
                    .padding(20.dp, 0.dp, 20.dp, 20.dp)
                    .animateContentSize()
            ) {
                content()
            }
        }
    }
}
