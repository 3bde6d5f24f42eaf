/*
 * Lays out the FAQ page as a fixed toolbar above one scrolling column of titled sections, each
 * built from a heading, a spacer and a body. Every link tapped in any section goes to the single
 * onLinkClick callback that faqContent passes down. The back arrow and the bottom button get their
 * own callbacks. BundlingFaqScreen wraps the layout in ScreenRoot, and BundlingFaqScreenContent
 * binds the three callbacks to the view model through small function objects.
 */
package sk.o2.mojeo2.bundling.about.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.drawScrollOverscrollOverlay
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.contentSpacing as dimensC
import sk.o2.mojeo2.base.theme.s3 as dimensE
import sk.o2.mojeo2.base.theme.itemSpacing as dimensF
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.about.faq.composables.CardSectionItemWithLink as cardSectionItemWithLink
import sk.o2.mojeo2.bundling.about.faq.composables.CardSectionItem as cardSectionItemWithLinks
import sk.o2.mojeo2.bundling.about.faq.composables.FaqTopics as faqTopics
import sk.o2.mojeo2.bundling.about.faq.composables.Header as header
import sk.o2.text.Texts

/**
 * Intro section: a heading and three icon cards separated by the item spacing, with every card
 * given the shared onLinkClick.
 */
@Composable
fun introSection(
    onLinkClick: (String) -> Unit,
) {
    // Marked as a heading in semantics so accessibility services can jump between sections by
    // heading; each section header in this file does the same.
    Text(
        text = Texts.get(R.string.bundling_faq_intro_header),
        modifier = Modifier.semantics { heading() },
        style = MaterialTheme.typography.subtitle1,
    )
    // dimensE separates a header from its body, dimensF separates items within a section, and
    // dimensC separates whole sections in faqContent.
    Spacer(modifier = Modifier.size(dimensE))
    // onLinkClick is passed by position after named arguments. This compiles only because it is
    // the callee's fourth parameter and the named arguments sit in their own positions, so
    // reordering that composable's parameters breaks these calls.
    cardSectionItemWithLink(
        iconResId = R.drawable.sk_o2_mojeo2_st_img_small_icon_shared_code,
        title = stringResource(id = R.string.bundling_faq_intro_share_title),
        text = Texts.get(R.string.bundling_faq_intro_share_desc),
        onLinkClick
    )
    Spacer(modifier = Modifier.size(dimensF))
    cardSectionItemWithLink(
        iconResId = R.drawable.sk_o2_mojeo2_st_img_small_icon_user,
        title = stringResource(id = R.string.bundling_faq_intro_kick_title),
        text = Texts.get(R.string.bundling_faq_intro_kick_desc),
        onLinkClick
    )
    Spacer(modifier = Modifier.size(dimensF))
    cardSectionItemWithLink(
        iconResId = R.drawable.sk_o2_mojeo2_st_img_small_icon_info,
        title = stringResource(id = R.string.bundling_faq_intro_remove_title),
        text = Texts.get(R.string.bundling_faq_intro_remove_desc),
        onLinkClick
    )
}

/**
 * Cards section: three titled cards holding two, three and three texts in that order, all
 * reporting taps through onLinkClick.
 */
@Composable
fun cardsSection(
    onLinkClick: (String) -> Unit,
) {
    Text(
        text = Texts.get(R.string.bundling_faq_cards_header),
        modifier = Modifier.semantics { heading() },
        style = MaterialTheme.typography.subtitle1,
    )
    Spacer(modifier = Modifier.size(dimensE))
    cardSectionItemWithLinks(
        title = stringResource(id = R.string.bundling_faq_cards_all_title),
        links =
        listOf(
            Texts.get(R.string.bundling_faq_cards_all_bullet1),
            Texts.get(R.string.bundling_faq_cards_all_bullet2),
        ),
        onLinkClick = onLinkClick,
    )
    Spacer(modifier = Modifier.size(dimensF))
    cardSectionItemWithLinks(
        title = stringResource(id = R.string.bundling_faq_cards_start_title),
        links =
        listOf(
            Texts.get(R.string.bundling_faq_cards_start_bullet1),
            Texts.get(R.string.bundling_faq_cards_start_bullet2),
            Texts.get(R.string.bundling_faq_cards_start_bullet3),
        ),
        onLinkClick = onLinkClick,
    )
    Spacer(modifier = Modifier.size(dimensF))
    cardSectionItemWithLinks(
        title = stringResource(id = R.string.bundling_faq_cards_finish_title),
        links =
        listOf(
            Texts.get(R.string.bundling_faq_cards_finish_bullet1),
            Texts.get(R.string.bundling_faq_cards_finish_bullet2),
            Texts.get(R.string.bundling_faq_cards_finish_bullet3),
        ),
        onLinkClick = onLinkClick,
    )
}

/**
 * Bullet section: two bullets, the first read with stringResource and the second with Texts.get,
 * with taps forwarded as onClick.
 */
@Composable
fun bulletSection(
    onLinkClick: (String) -> Unit,
) {
    Text(
        text = Texts.get(R.string.bundling_faq_bullets_header),
        modifier = Modifier.semantics { heading() },
        style = MaterialTheme.typography.subtitle1,
    )
    Spacer(modifier = Modifier.size(dimensE))
    BulletList(
        list =
        listOf(
            stringResource(id = R.string.bundling_faq_bullets_maintain),
            Texts.get(R.string.bundling_faq_bullets_bond),
        ),
        textStyle = MaterialTheme.typography.body1,
        onClick = onLinkClick,
    )
}

/**
 * Note section: the body string resource is rendered as HTML, and links inside it are forwarded to
 * onLinkClick.
 */
@Composable
fun htmlSection(
    onLinkClick: (String) -> Unit,
) {
    Text(
        text = Texts.get(R.string.bundling_faq_note_header),
        modifier = Modifier.semantics { heading() },
        style = MaterialTheme.typography.subtitle1,
    )
    Spacer(modifier = Modifier.size(dimensE))
    HtmlText(
        text = stringResource(id = R.string.bundling_faq_note_body),
        onLinkClick = onLinkClick,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Topics section: the heading followed by faqTopics, which receives only the link callback.
 */
@Composable
fun topicsSection(
    onLinkClick: (String) -> Unit,
) {
    Text(
        text = Texts.get(R.string.bundling_faq_topics_header),
        modifier = Modifier.semantics { heading() },
        style = MaterialTheme.typography.subtitle1,
    )
    Spacer(modifier = Modifier.size(dimensE))
    faqTopics(
        onLinkClick = onLinkClick,
    )
}

/**
 * Builds the whole page. onRetry is wired only to the bottom button, and onLinkClick reaches every
 * section.
 */
@Composable
fun faqContent(
    onBack: () -> Unit,
    onLinkClick: (String) -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The toolbar sits outside the scrolling column, so it stays in place while the content
        // scrolls.
        ToolbarWithStringRes(
            titleRes = R.string.bundlings_about_title,
            onBackClick = onBack,
        )

        // One scroll state is shared by the overlay and verticalScroll, so the overlay tracks the
        // same offset the column scrolls by.
        val scrollState = rememberScrollState()
        // The overlay is applied before verticalScroll, outside the scrolled content.
        // safeDrawingPadding comes after it, so the inset padding scrolls with the content instead
        // of shrinking the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawScrollOverscrollOverlay(scrollState)
                .verticalScroll(scrollState)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header is inside the scrolling column, so unlike the toolbar it scrolls away.
            header(
                description = Texts.get(R.string.bundling_faq_toolbar_title)
            )
            // Main content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensC),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Sections render in this fixed order, each followed by dimensC. The note section
                // comes first even though it is declared fourth in this file.
                htmlSection(onLinkClick)
                Spacer(modifier = Modifier.size(dimensC))
                introSection(onLinkClick)
                Spacer(modifier = Modifier.size(dimensC))
                cardsSection(onLinkClick)
                Spacer(modifier = Modifier.size(dimensC))
                bulletSection(onLinkClick)
                Spacer(modifier = Modifier.size(dimensC))
                topicsSection(onLinkClick)
                Spacer(modifier = Modifier.size(dimensC))
                // Despite the onRetry name, this button runs whatever the caller passes. Here that
                // opens the about URL, or does nothing while that URL is null.
                textButtonWithPadding(
                    text = stringResource(id = R.string.bundlings_about_faq_button),
                    onClick = onRetry,
                )
                Spacer(modifier = Modifier.size(dimensC))
            }
        }
    }
}

/**
 * Entry point rendered by the controller. It requests edge-to-edge drawing from ScreenRoot, while
 * faqContent applies safeDrawingPadding inside its scrolling column.
 */
@Composable
fun BundlingFaqScreen(model: BundlingFaqViewModel) {

    return ScreenRoot(
        edgeToEdge = true,
        content = {
            BundlingFaqScreenContent(model)
        }
    )
}

// Composable wrapper used in renderTest
@Composable
private fun BundlingFaqScreenContent(model: BundlingFaqViewModel) {
    // Each callback is a function object that reads the model only when invoked, so the about
    // button uses the URL in the state at click time, not at composition.
    return faqContent(
        onBack = FaqDismissFunction(model),
        onRetry = FaqAboutUrlFunction(model),
        onLinkClick = FaqLinkFunction(model),
    )
}
