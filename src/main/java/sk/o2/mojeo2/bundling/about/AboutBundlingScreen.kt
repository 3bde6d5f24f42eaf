/*
 * Renders a static, scrollable information screen about bundling, with a toolbar for back
 * navigation above five titled sections and a FAQ button at the end. The view model is used just
 * for its two click handlers, backClick and faqClick, and the content keeps no state beyond the
 * remembered scroll position. Each section pairs an h6 title with HTML-formatted body2 text, and
 * two sections add a bullet list. All body text takes the ambient content color through
 * themedColor.
 */
package sk.o2.mojeo2.bundling.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.titleSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.text.Texts

@Composable
internal fun AboutBundlingScreen(model: AboutBundlingViewModel) {
    ScreenRoot {
        // The toolbar sits outside the scrolling column, so it stays pinned while the content
        // below it scrolls.
        Column(Modifier.fillMaxSize()) {
            Toolbar(
                title = R.string.bundling_about_screen_title,
                onBackClick = model::backClick,
            )
            AboutBundlingScreenContent(
                onFaqClick = model::faqClick,
            )
        }
    }
}

@Composable
private fun AboutBundlingScreenContent(onFaqClick: () -> Unit) {
    // Modifier order matters here: because verticalScroll comes before systemBarsPadding and
    // padding, the insets and content padding sit inside the scrolled area and move with the
    // content instead of shrinking the viewport.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .systemBarsPadding()
            .padding(contentPadding)
    ) {
        GeneralSection()
        SectionsDivider()

        GroupSection()
        SectionsDivider()

        BenefitsSection()
        SectionsDivider()

        CancelMembershipSection()
        SectionsDivider()

        ActivationSection()
        // A divider also follows the last section, which separates the text block from the FAQ
        // button.
        SectionsDivider()

        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.text(R.string.bundling_about_general_button_faq),
            onClick = onFaqClick,
        )
    }
}

@Composable
private fun GeneralSection() {
    Text(
        text = Texts.text(R.string.bundling_about_general_title),
        style = MaterialTheme.typography.h6,
    )
    Spacer(Modifier.height(titleSpacing))
    // The color is read from LocalContentColor at this point, so the body follows whatever content
    // color the surrounding ScreenRoot or theme provides.
    HtmlText(R.string.bundling_about_general_description, color = themedColor(LocalContentColor.current), style = MaterialTheme.typography.body2)
}

@Composable
private fun GroupSection() {
    Text(
        text = Texts.text(R.string.bundling_about_group_title),
        style = MaterialTheme.typography.h6,
    )
    Spacer(Modifier.height(titleSpacing))
    HtmlText(R.string.bundling_about_group_description, color = themedColor(LocalContentColor.current), style = MaterialTheme.typography.body2)
    // The gap between the description and its list uses itemSpacing, while the gap between the
    // title and the description uses titleSpacing.
    Spacer(Modifier.height(itemSpacing))
    // The list is given the same color and body2 style as the description above it, so the entries
    // read as part of the same paragraph.
    BulletList(
        listOf(Texts.text(R.string.bundling_about_group_entry), Texts.text(R.string.bundling_about_group_entry_2)),
        themedColor(LocalContentColor.current),
        MaterialTheme.typography.body2,
        PaddingValues(smallPadding),
    )
}

@Composable
private fun BenefitsSection() {
    Text(
        text = Texts.text(R.string.bundling_about_benefits_title),
        style = MaterialTheme.typography.h6,
    )
    Spacer(Modifier.height(titleSpacing))
    HtmlText(R.string.bundling_about_benefits_description, color = themedColor(LocalContentColor.current), style = MaterialTheme.typography.body2)
    Spacer(Modifier.height(itemSpacing))
    // The layout matches GroupSection, and only the string resources differ, so a change to one
    // section's structure usually has to be made in the other as well.
    BulletList(
        listOf(Texts.text(R.string.bundling_about_benefits_entry), Texts.text(R.string.bundling_about_benefits_entry_2)),
        themedColor(LocalContentColor.current),
        MaterialTheme.typography.body2,
        PaddingValues(smallPadding),
    )
}

@Composable
private fun CancelMembershipSection() {
    Text(
        text = Texts.text(R.string.bundling_about_cancel_title),
        style = MaterialTheme.typography.h6,
    )
    Spacer(Modifier.height(titleSpacing))
    HtmlText(R.string.bundling_about_cancel_description, color = themedColor(LocalContentColor.current), style = MaterialTheme.typography.body2)
}

@Composable
private fun ActivationSection() {
    Text(
        text = Texts.text(R.string.bundling_about_activation_title),
        style = MaterialTheme.typography.h6,
    )
    Spacer(Modifier.height(titleSpacing))
    // The arguments are split over several lines, but the call is the same as in the other
    // sections: resource, content color and body2 style.
    HtmlText(
        R.string.bundling_about_activation_description,
        color = themedColor(LocalContentColor.current),
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Equal contentPadding above and below puts the divider line in the middle of the gap between two
 * sections.
 */
@Composable
private fun SectionsDivider() {
    Spacer(Modifier.height(contentPadding))
    Divider()
    Spacer(Modifier.height(contentPadding))
}
