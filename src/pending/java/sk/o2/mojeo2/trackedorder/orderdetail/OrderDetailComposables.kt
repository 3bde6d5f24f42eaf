/*
 * Supplies pieces of the order-detail UI as composable lambdas instead of drawing directly, so the
 * caller decides where and when each one runs within its own scope. The ColumnScope lambdas add
 * children to a Column the caller already owns. The AnimatedVisibilityScope lambdas must run
 * inside an AnimatedVisibility block. Text is read at composition time through Texts.getText or
 * string resources, and no state is kept between calls. Besides UI, one function adapts the
 * ServiceAndSubscriberId constructor into a plain function value.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.errorBadge
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import sk.o2.mojeo2.base.theme.spacingExtraSmall
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.main.ui.ChatFabContainerPreview
import sk.pelveno.PdfLoader
import sk.o2.services.ServiceAndSubscriberId
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

/**
 * Centers a full-width generic error badge beneath a large top gap, inside its own Column so it
 * can stand alone in the animated slot.
 */
fun orderErrorCardComposable(): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The gap keeps the badge clear of whatever sits above the animated container.
        Spacer(Modifier.height(spacingLarge))
        // The badge receives its arguments by position, so their meaning depends on errorBadge's
        // parameter order; reordering that signature would silently swap them here.
        errorBadge(
            Modifier.fillMaxWidth(),
            true,
            Texts.getText(R.string.order_detail_generic_error_message),
        )
    }
}

/**
 * Adds centered HTML text, then an image, each followed by a large gap. The text color is resolved
 * from the ambient LocalContentColor, so it follows the surface the caller places it on. The image
 * has a null content description, so accessibility services skip it.
 */
fun dialogHtmlTextWithImage(): @Composable ColumnScope.() -> Unit = {
    HtmlText(
        2131887411,
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(spacingLarge))
    Image(painterResource(2131165645), null)
    Spacer(Modifier.height(spacingLarge))
}

/**
 * Lays out a heading, two HTML steps, a divider and a disclaimer card. Every gap uses the same 20
 * dp held in paddingSize, so changing that one value respaces the whole sheet.
 */
fun howToActivateSim(): @Composable ColumnScope.() -> Unit = {
    Text(
        text = Texts.getText(R.string.order_list_hot_to_activate_sim_heading),
        style = MaterialTheme.typography.body2,
        onTextLayout = {}
    )

    val paddingSize = 20.dp

    Spacer(Modifier.height(paddingSize))
    HtmlText(
        R.string.order_list_how_to_activate_physical_sim_step_1,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(paddingSize))
    HtmlText(
        R.string.order_list_how_to_activate_physical_sim_step_2,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(paddingSize))
    Divider()

    Spacer(Modifier.height(paddingSize))
    DefaultTitledDisclaimerCard(description = Texts.getText(2131887355))
}

/**
 * Follows the same pattern as howToActivateSim, but with four steps and the theme's spacingLarge
 * instead of a fixed 20 dp. Here the disclaimer card gets both a title and a description, while
 * the SIM sheet passes only a description.
 */
fun whatIsEsim(): @Composable ColumnScope.() -> Unit = {

    Text(
        text = Texts.getText(R.string.view_download_esim_heading),
        style = MaterialTheme.typography.body2,
        onTextLayout = {}
    )

    Spacer(Modifier.height(spacingLarge))
    HtmlText(
        R.string.order_list_what_is_esim_step_1,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(spacingLarge))
    HtmlText(
        R.string.order_list_what_is_esim_step_2,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(spacingLarge))
    HtmlText(
        R.string.order_list_what_is_esim_step_3,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(spacingLarge))
    HtmlText(
        R.string.order_list_what_is_esim_step_4,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(spacingLarge))
    Divider()

    Spacer(Modifier.height(spacingLarge))
    DefaultTitledDisclaimerCard(
        title = Texts.getText(2131889099),
        description = Texts.getText(2131889098),
    )
}

fun pdfErrorContent(): @Composable (PdfLoader.LoadedState.Error) -> Unit = {}

/**
 * Wraps the ServiceAndSubscriberId constructor so construction can be passed around as a value;
 * the arguments go through in the same order: id, remote id, then subscriber id.
 */
fun serviceAndSubscriberIdFactory(): (ServiceId, ServiceRemoteId, SubscriberId) -> ServiceAndSubscriberId =
    { id, remoteId, subscriberId -> ServiceAndSubscriberId(id, remoteId, subscriberId) }

/**
 * First of three option cards with one shared layout: medium top gap, an icon tinted with the
 * secondary content color, a small gap, a centered heading, an extra-small gap and a centered HTML
 * description. The heading and description use the same horizontal padding so their edges line up.
 * The icon has no content description, so the heading alone carries the meaning for accessibility.
 */
fun additionalData(): @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.height(spacingMedium))
    Icon(
        painter = painterResource(R.drawable.mojeo2_ic_message),
        contentDescription = null,
        tint = resolveSecondaryContentColor(LocalContentColor.current)
    )
    Spacer(Modifier.height(spacingSmall))
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
        text = Texts.getText(R.string.additional_data_option_heading),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
        onTextLayout = {}
    )

    Spacer(Modifier.height(spacingExtraSmall))
    HtmlText(
        R.string.additional_data_option_description,
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}

/**
 * Same card layout as additionalData; only the icon and the two text resources differ. Spacing or
 * styling changes should be made in all three cards to keep them consistent.
 */
fun additionalVoiceAndMessages(): @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.height(spacingMedium))
    Icon(
        painter = painterResource(R.drawable.mojeo2_ic_payg),
        contentDescription = null,
        tint = resolveSecondaryContentColor(LocalContentColor.current)
    )
    Spacer(Modifier.height(spacingSmall))
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
        text = Texts.getText(R.string.additional_voice_and_messages_option_heading),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
        onTextLayout = {},
    )

    Spacer(Modifier.height(spacingExtraSmall))
    HtmlText(
        R.string.additional_voice_and_messages_option_description,
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}

/**
 * Third card with the shared layout, again differing only in its icon and text resources.
 */
fun freeMsisdns(): @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.height(spacingMedium))
    Icon(
        painter = painterResource(R.drawable.mojeo2_ic_tarif),
        contentDescription = null,
        tint = resolveSecondaryContentColor(LocalContentColor.current)
    )
    Spacer(Modifier.height(spacingSmall))
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
        text = Texts.getText(R.string.free_msisdns_option_heading),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
        onTextLayout = {},
    )

    Spacer(Modifier.height(spacingExtraSmall))
    HtmlText(
        R.string.free_msisdns_option_description,
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}

/**
 * Places the chat button preview in a Column padded 8 dp at the end and 4 dp at the bottom. As an
 * AnimatedVisibilityScope extension, it must be invoked inside AnimatedVisibility.
 */
fun chatFabContainer(): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(end = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the column's only child, so the end and bottom padding apply to it alone.
        ChatFabContainerPreview()
    }
}
