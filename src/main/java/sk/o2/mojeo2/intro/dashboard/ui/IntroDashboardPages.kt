package sk.o2.mojeo2.intro.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.intro.dashboard.data.IntroData
import sk.o2.tariff.TariffId

/**
 * The offer cards of the intro dashboard, each opening the onboarding for its tariff. Only the
 * prepaid (Volnost) and TV tariff ids are known here; the mobile card starts from the prepaid one.
 */
enum class Offer(val tariffId: TariffId) {
    MOBILE(volnostTariffId),
    TELEVISION(o2tvMidTariffId),
    PREPAID_CARDS(volnostTariffId),
}

/**
 * One hero banner page: the image at the top, then title, description and the optional button at
 * the bottom, inside the screen padding. The button hands its url to [onAction].
 */
@Composable
internal fun IntroData.HeroBanner.processContentWithMargin(onAction: (String) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        AsyncImage(
            model = image.value,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 40.dp)
                .withTestTag("introDashboardScreenHeroBannerImage"),
        )
        Column(
            modifier = Modifier
                .padding(screenPadding)
                .align(Alignment.BottomCenter)
                .withTestTag("introDashboardScreenHeroBannerColumn"),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .semantics { heading() }
                        .withTestTag("introDashboardScreenHeroBannerTitleText"),
                    color = MaterialTheme.colors.background,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4,
                )
            }
            description?.let {
                HtmlText(
                    it,
                    Modifier.withTestTag("introDashboardScreenHeroBannerDescriptionText"),
                    MaterialTheme.colors.background,
                    MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
            button?.let { button ->
                Spacer(Modifier.height(screenPadding))
                val modifier = Modifier.fillMaxWidth().withTestTag("introDashboardScreenHeroBannerButton")
                when (button.style) {
                    IntroData.HeroBanner.Button.Style.PRIMARY ->
                        PrimaryButton(modifier = modifier, text = button.title, onClick = { onAction(button.url) })
                    IntroData.HeroBanner.Button.Style.SECONDARY ->
                        SecondaryButton(modifier = modifier, text = button.title, onClick = { onAction(button.url) })
                }
            }
        }
    }
}

/**
 * One square banner card: its title and description; a tap hands the banner to [onAction].
 */
@Composable
internal fun IntroData.Banner.processContent(onAction: (IntroData.Banner) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onAction(this) }
            .withTestTag("introDashboardScreenBannersCard"),
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(screenPadding), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            Text(text = description, style = MaterialTheme.typography.body2, maxLines = 4)
        }
    }
}
