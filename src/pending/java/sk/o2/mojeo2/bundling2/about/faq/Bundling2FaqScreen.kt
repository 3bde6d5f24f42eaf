/*
 * Shows a scrollable FAQ screen: a fixed toolbar sits above a scrolling column that holds a
 * header, five titled sections and a closing button. ScreenBody keeps no state of its own apart
 * from the remembered scroll position. It sends every user action out through three callbacks:
 * back, a link string and more info. Bundling2FaqScreen binds those callbacks to the view model,
 * while the preview passes no-op lambdas, so the layout can be rendered without a view model.
 */
package sk.o2.mojeo2.bundling2.about.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.scrollAware
import sk.o2.mojeo2.base.theme.MojeO2Theme
import sk.o2.mojeo2.base.theme.defPadding
import sk.o2.mojeo2.base.theme.defPaddingBig
import sk.o2.mojeo2.base.theme.defPaddingMedium
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.about.faq.composables.CardSectionItem
import sk.o2.mojeo2.bundling2.about.faq.composables.CardSectionListItem
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics1
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics2
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics3
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics4
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics5
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics6
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics7
import sk.o2.mojeo2.bundling2.about.faq.composables.FaqTopics8
import sk.o2.mojeo2.bundling2.about.faq.composables.Header
import sk.o2.text.Texts

/**
 * Calls ScreenBody directly with empty callbacks, so the preview needs no view model, and wraps it
 * in the app theme so the text renders with theme values.
 */
@Composable
@Preview
private fun Bundling2CashbackPreview() {
    MojeO2Theme {
        ScreenBody(
            onBackClick = {},
            onLinkClick = {},
            onMoreInfoClick = {},
        )
    }
}

/**
 * Binds the view model's three handlers as method references. ScreenRoot is asked for edge-to-edge
 * drawing, and the scrolling column below adds navigationBarsPadding itself.
 */
@Composable
fun Bundling2FaqScreen(viewModel: Bundling2FaqViewModel) {
    ScreenRoot(edgeToEdge = true) {
        ScreenBody(
            onBackClick = viewModel::backClicked,
            onLinkClick = viewModel::linkClicked,
            onMoreInfoClick = viewModel::moreInfoClicked,
        )
    }
}

/**
 * Stateless apart from scroll state, so the caller supplies all behaviour through the callbacks.
 */
@Composable
fun ScreenBody(
    onBackClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onMoreInfoClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Placed outside the scrolling column, so the toolbar stays in place while the content
        // scrolls under it.
        Toolbar(
            title = R.string.vernost_faq,
            onBackClick = onBackClick,
        )
        // One remembered state is shared by scrollAware and verticalScroll, so both see the same
        // position, and that position survives recomposition.
        val scrollState = rememberScrollState()
        // navigationBarsPadding comes after verticalScroll, so the inset is added to the scrolled
        // content. The last item can then scroll clear of the navigation bar instead of staying
        // hidden behind it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .scrollAware(scrollState)
                .verticalScroll(scrollState)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Lies outside the padded inner column, so the header is not inset by defPaddingBig.
            Header()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(defPaddingBig),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Sections are separated by defPaddingBig, and each one gets the same onLinkClick,
                // so a link tapped in any section reaches the same handler.
                MembersSection(onLinkClick = onLinkClick)
                Spacer(Modifier.height(defPaddingBig))
                BenefitsSection(onLinkClick = onLinkClick)
                Spacer(Modifier.height(defPaddingBig))
                TiersSection(onLinkClick = onLinkClick)
                Spacer(Modifier.height(defPaddingBig))
                OtherBenefitsSection(onLinkClick = onLinkClick)
                Spacer(Modifier.height(defPaddingBig))
                FaqSection(onLinkClick = onLinkClick)
                Spacer(Modifier.height(defPaddingBig))
                // Comes last in the scroll, after the FAQ section, and fills the padded width.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = Texts(R.string.dozvediet_sa_viac),
                    onClick = onMoreInfoClick,
                )
            }
        }
    }
}

/**
 * Same pattern as the other sections: a title in the h3 style marked as a heading, a defPadding
 * gap, then content. Marking the title as a heading lets accessibility services jump between
 * section titles.
 */
@Composable
fun MembersSection(
    onLinkClick: (String) -> Unit
) {
    val sectionNameModifier = Modifier
        .semantics { heading() }
    Text(
        text = Texts(R.string.clenmi_section_name),
        modifier = sectionNameModifier,
        style = MaterialTheme.typography.h3,
    )
    Spacer(Modifier.height(defPadding))
    // The string resource is parsed as HTML, and the annotation string of a tapped link is passed
    // as it is to onLinkClick.
    HtmlText(
        html = Texts(R.string.clenmi_section_content),
        style = MaterialTheme.typography.body2,
        onClickAnnotation = onLinkClick,
    )
}

/**
 * Three image cards follow one another, separated by defPaddingMedium, which sets them closer
 * together than the defPaddingBig gap between sections.
 */
@Composable
fun BenefitsSection(
    onLinkClick: (String) -> Unit
) {
    val sectionNameModifier = Modifier
        .semantics { heading() }
    Text(
        text = Texts(R.string.benefity_section_name),
        modifier = sectionNameModifier,
        style = MaterialTheme.typography.h3,
    )
    Spacer(Modifier.height(defPadding))
    CardSectionItem(
        image = R.drawable.ic_btw_ltbn_v2,
        title = R.string.benefity_item_01_title,
        content = R.string.benefity_item_01_content,
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    CardSectionItem(
        image = R.drawable.ic_btw_gift_v2,
        title = R.string.benefity_item_02_title,
        content = R.string.benefity_item_02_content,
        onLinkClick = onLinkClick,
    )

    Spacer(Modifier.height(defPaddingMedium))
    CardSectionItem(
        image = R.drawable.ic_btw_credit_v2,
        title = R.string.benefity_item_03_title,
        content = R.string.benefity_item_03_content,
        onLinkClick = onLinkClick,
    )
}

/**
 * Each card shows its title and then its texts in list order. The first card has two texts and the
 * other two have three, since only they include a cashback text.
 */
@Composable
fun TiersSection(
    onLinkClick: (String) -> Unit
) {
    val sectionNameModifier = Modifier
        .semantics { heading() }
    Text(
        text = Texts(R.string.urovne_section_name),
        modifier = sectionNameModifier,
        style = MaterialTheme.typography.h3,
    )
    Spacer(Modifier.height(defPadding))
    CardSectionListItem(
        title = R.string.bronzovy_klub,
        texts = listOf(
            Texts(R.string.bronzovy_klub_benefits),
            Texts(R.string.bronzovy_klub_levels),
        ),
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    CardSectionListItem(
        title = R.string.strieborny_klub,
        texts = listOf(
            Texts(R.string.strieborny_klub_benefits),
            Texts(R.string.strieborny_klub_cashback),
            Texts(R.string.strieborny_klub_levels),
        ),
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    CardSectionListItem(
        title = R.string.zlaty_klub,
        texts = listOf(
            Texts(R.string.zlaty_klub_benefits),
            Texts(R.string.zlaty_klub_cashback),
            Texts(R.string.zlaty_klub_levels),
        ),
        onLinkClick = onLinkClick,
    )
}

/**
 * Built the same way as MembersSection: a heading, a defPadding gap, then one HTML block whose
 * link taps go to onLinkClick.
 */
@Composable
fun OtherBenefitsSection(
    onLinkClick: (String) -> Unit
) {
    val sectionNameModifier = Modifier
        .semantics { heading() }
    Text(
        text = Texts(R.string.dalsie_odmeny_section_name),
        modifier = sectionNameModifier,
        style = MaterialTheme.typography.h3,
    )
    Spacer(Modifier.height(defPadding))
    HtmlText(
        html = Texts(R.string.dalsie_odmeny_section_content),
        style = MaterialTheme.typography.body2,
        onClickAnnotation = onLinkClick,
    )
}

/**
 * A heading followed by eight topic groups, in the order 1 to 8 with defPaddingMedium between each
 * pair, and every group gets the same onLinkClick.
 */
@Composable
fun FaqSection(
    onLinkClick: (String) -> Unit
) {
    val sectionNameModifier = Modifier
        .semantics { heading() }
    Text(
        text = Texts(R.string.faq_section_name),
        modifier = sectionNameModifier,
        style = MaterialTheme.typography.h3,
    )
    Spacer(Modifier.height(defPadding))
    FaqTopics1(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics2(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics3(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics4(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics5(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics6(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics7(
        onLinkClick = onLinkClick,
    )
    Spacer(Modifier.height(defPaddingMedium))
    FaqTopics8(
        onLinkClick = onLinkClick,
    )
}
