/*
 * Shows a cashback voucher info screen as a scrollable column with a heading, an HTML paragraph, a
 * decorative check image and a bulleted list, followed by a fixed eShop button and a close button.
 * The entry point passes view model method references as callbacks, so the layout holds no state
 * of its own. The button layout passes the link callback into the content. Link taps in both the
 * paragraph and the bullet list reach the same handler.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletListWithIcon
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

/**
 * Only method references are passed, so the eShop URL is read from view model state when the
 * button is tapped, not when the screen is drawn.
 */
@Composable
internal fun AboutCashbackVoucherScreen(model: AboutCashbackVoucherViewModel) = AboutCashbackVoucherButtons(model::linkClicked, model::eShopClicked, model::closeClicked)

// Scrollable content on top, buttons stay below it.
@Composable
fun AboutCashbackVoucherButtons(
    onLinkClick: (String) -> Unit,
    onEShopClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column {
        // weight(1f, fill = false) lets this column shrink to its content when the text is short.
        // When the text is long it takes only the space left after the buttons, so the buttons
        // stay visible. The nested scroll interop connection sits before verticalScroll so a
        // hosting View parent receives this column's scroll deltas. The padding comes after the
        // scroll, so the top and bottom padding scroll along with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState())
                .padding(top = topPadding, bottom = bottomPadding),
        ) {
            // The content is a ColumnScope extension, so its children go straight into this
            // scrolling column rather than into a column of their own.
            AboutCashbackVoucherContent(onLinkClick = onLinkClick)
        }
        Spacer(modifier = Modifier.height(height = SpacingSmall))
        iconTextButton(
            text = Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_shop_online),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            onClick = onEShopClick
        )
        Spacer(modifier = Modifier.height(height = SpacingMedium))
        primaryOutlinedButton(
            text = Texts.getText(R.string.locals_close),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            onClick = onCloseClick
        )
        // Leaves bottomPadding below the close button, matching the padding the scroll area uses
        // at its top and bottom.
        Spacer(modifier = Modifier.height(height = bottomPadding))
    }
}

/**
 * Must be called inside a Column because it emits several siblings and no container of its own.
 */
@Composable
fun ColumnScope.AboutCashbackVoucherContent(onLinkClick: (String) -> Unit) {
    Text(
        text = Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_h1),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .semantics { heading() },
        style = MaterialTheme.typography.h1,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(height = SpacingMedium))
    // Links in the HTML markup call onLinkClick with their target string rather than being opened
    // here.
    HtmlText(
        text = Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_personalised_1),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
        onLinkClick = onLinkClick,
    )
    Spacer(modifier = Modifier.height(height = 40.dp))
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    // The image spans the full width, is scaled by its height and is centered horizontally.
    Image(
        painter = painterResource(id = R.drawable.ic_check_rounded_colour),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillHeight,
    )
    Spacer(modifier = Modifier.height(height = 40.dp))
    // The five strings appear in this fixed order, and link taps inside any item go to the same
    // onLinkClick as the paragraph above.
    BulletListWithIcon(
        items = listOf(
            Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_how_1_html),
            Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_how_2),
            Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_how_3),
            Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_how_4),
            Texts.getText(R.string.mojeo2_cashback_widget_winner_dialog_how_5_html),
        ),
        icon = R.drawable.ic_check,
        textStyle = MaterialTheme.typography.body1,
        padding = PaddingValues(horizontal = horizontalPadding),
        iconSpacing = SpacingSmall,
        onClick = onLinkClick,
    )
    Spacer(modifier = Modifier.height(height = bottomPadding))
}
