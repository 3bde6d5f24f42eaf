/*
 * Factory functions that return page-content lambdas for a Compose pager. Each takes a list and a
 * click callback, and yields a composable that renders the item at the given page index.
 * bannersPageContent shows a single clickable image in a flat card, with the image height picked
 * by the banner size. heroBannersPageContent layers an image at the top with an optional title,
 * HTML description and button anchored at the bottom. The caller must keep the pager's page count
 * within the list size, since a page index outside the list makes the list lookup throw.
 */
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
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.SingletonAsyncImage
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.InvertedFilledButton
import sk.o2.mojeo2.base.composables.TransparentFilledButton
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.intro.dashboard.data.IntroData

internal fun bannersPageContent(
    banners: List<IntroData.Banner>,
    onBannerClick: (IntroData.Banner) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val banner = banners[page]
    // Image height depends on the banner size
    val imageHeightRes = when (banner.size.ordinal) {
        // The branch is chosen by the declaration order of the size enum, so reordering its
        // constants changes which height each size gets. Any ordinal past the third throws.
        0 -> 2131165509
        1 -> 2131165507
        2 -> 2131165504
        else -> throw NoWhenBranchMatchedException()
    }
    Card(
        modifier = Modifier.fillMaxSize().withTestTag("introDashboardScreenBannersCard"),
        elevation = 0.dp,
    ) {
        // Only the image handles clicks, not the surrounding card. A null contentDescription
        // leaves the image out of the accessibility tree.
        SingletonAsyncImage(
            model = banner.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(imageHeightRes))
                .clickable { onBannerClick(banner) },
        )
    }
}

internal fun heroBannersPageContent(
    heroBanners: List<IntroData.HeroBanner>,
    onHeroBannerButtonClick: (IntroData.HeroBanner) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val heroBanner = heroBanners[page]
    Box(modifier = Modifier.fillMaxSize()) {
        // Reading the button into a local val lets the null check further down smart-cast it for
        // the button branch.
        val button = heroBanner.button
        // The image is placed in the Box first, so the text column added after it is drawn on top
        // wherever the two overlap.
        SingletonAsyncImage(
            model = heroBanner.imageUrl,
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
            // The title and description each render only when non-null, and both use the theme
            // background colour as their text colour.
            val title = heroBanner.title
            if (title != null) {
                // Marking the title as a heading lets accessibility services jump to it with
                // heading navigation.
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() }
                        .withTestTag("introDashboardScreenHeroBannerTitleText"),
                    color = MaterialTheme.colors.background,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4,
                )
            }
            val description = heroBanner.description
            if (description != null) {
                HtmlText(
                    description,
                    Modifier.withTestTag("introDashboardScreenHeroBannerDescriptionText"),
                    MaterialTheme.colors.background,
                    MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
            if (button != null) {
                // The spacer adds extra space on top of the column's 5 dp item spacing, and only
                // when a button follows the text.
                Spacer(Modifier.height(spacing))
                // The button style follows the declaration order of the button type enum: the
                // first constant gives the inverted button, the second the transparent one, and
                // any other ordinal throws. Both buttons pass the whole hero banner to the
                // callback, not just the button.
                when (button.type.ordinal) {
                    0 -> InvertedFilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("introDashboardScreenHeroBannerInvertedFilledButton"),
                        text = button.label,
                        onClick = { onHeroBannerButtonClick(heroBanner) },
                    )
                    1 -> TransparentFilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("introDashboardScreenHeroBannerTransparentFilledButton"),
                        text = button.label,
                        onClick = { onHeroBannerButtonClick(heroBanner) },
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
