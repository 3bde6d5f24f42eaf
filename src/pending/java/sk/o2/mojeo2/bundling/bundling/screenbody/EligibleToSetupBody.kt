/*
 * Builds the Compose UI shown to a subscriber who can set up a bundling group. A compact row
 * variant, held as a lambda value, shows a title, a description and a forward chevron. The
 * full-screen function stacks an illustration, a headline, a how-it-works primary button, an
 * optional old-app hint card and a create-group secondary button, and forwards each tap to a
 * callback supplied by the caller. Spacing and colours come from shared theme values, and strings
 * are looked up through Texts by resource id.
 */
package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.CheveronForwardIcon
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.TextSpacing
import sk.o2.mojeo2.base.theme.iconTint
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.theme.hintBackground
import sk.o2.mojeo2.base.theme.hintContent
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.secondaryText
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingSmall

/**
 * Stored as a value of composable function type rather than declared as a function, so callers
 * pass it around or invoke it as a property.
 */
val EligibleToSetupBody: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(ContentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = Texts.text(R.string.bundling_offer_field_title),
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.height(TextSpacing))
            Text(
                text = Texts.text(R.string.bundling_offer_field_desc),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
        }
        // This weight is RowScope's: the spacer takes whatever width is left after the text column
        // and the chevron, which pushes the chevron to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        CheveronForwardIcon(tint = MaterialTheme.colors.iconTint)
    }
}

@Composable
fun EligibleToSetupBody(showOldMccHint: Boolean, oldMccClick: () -> Unit, howItWorksClick: () -> Unit, createGroupClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(screenPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        // The illustration is decorative: contentDescription is null, so accessibility services
        // skip it.
        Image(painterResource(R.drawable.bundling_illustration), null)
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = Texts.getText(R.string.bundling_screen_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(spacingSmall))
        Text(
            text = Texts.getText(R.string.bundling_screen_description),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(spacingLarge))
        // The click is wrapped in a new lambda instead of passing howItWorksClick directly; the
        // callback still runs once per tap.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = Texts.getText(R.string.bundling_screen_button), onClick = { howItWorksClick() })
        Spacer(modifier = Modifier.weight(1f))
        // The hint card is composed only when showOldMccHint is true. When it is false, the
        // secondary button follows the second spacer directly with no gap, because the card brings
        // its own trailing spacer.
        if (showOldMccHint) {
            OldMccHint(oldMccClick)
        }
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.create_new_group_screen_title),
            onClick = { createGroupClick() }
        )
    }
}

/**
 * A clickable card with no elevation or border, coloured with the theme's hint colours; a tap
 * anywhere on the card surface is forwarded to onClick.
 */
@Composable
fun OldMccHint(onClick: () -> Unit) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = { onClick() }),
        shape = MaterialTheme.shapes.small,
        backgroundColor = MaterialTheme.colors.hintBackground,
        contentColor = MaterialTheme.colors.hintContent,
        border = null,
        elevation = 0.dp,
        content = {
            Row(modifier = Modifier.padding(spacingLarge), verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative.
                Icon(
                    painter = painterResource(id = R.drawable.side_menu_outlined_hobbit),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(spacingLarge))
                Text(
                    text = Texts.getText(R.string.old_moje_o2_hint_title)
                )
            }
        })
    // This spacer is emitted outside the Card, into the caller's layout, so it separates the hint
    // from whatever follows it in that parent.
    Spacer(modifier = Modifier.height(spacingSmall))
}
