/*
 * Builds the FAQ entries for the bundling2 about screen as stateless composables. Each one wraps
 * its content in a FaqTopicCard titled by a string resource, and fills it with HtmlText
 * paragraphs, BulletList blocks, or both, using text read through Texts.getString while composing.
 * Every function hands the same onLinkClick callback to each text element, so the caller decides
 * what a link tap does. Text color comes from textColor applied to LocalContentColor.current, so
 * it follows whatever content color the enclosing composables provide. Children appear in the
 * order they are called, and a ContentSpacing Spacer separates mixed blocks.
 */
package sk.o2.mojeo2.bundling2.about.faq.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.FaqTopicCard
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

/**
 * Shows a title and one HtmlText body. onLinkClick is passed through unchanged, so this topic adds
 * no link handling of its own.
 */
@Composable
fun WhatIsBundling2Topic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_what_is_bundling2_title) {
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_what_is_bundling2_body),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Has the same shape as WhatIsBundling2Topic and differs only in its resource ids. No helper is
 * shared between topics, so a change to the common styling has to be repeated in every function.
 */
@Composable
fun TiersTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_tiers_title) {
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_tiers_body),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Shows three bullets and no paragraph. The listOf order is the display order, so adding a bullet
 * takes a new string resource plus a new list entry.
 */
@Composable
fun SharedDataTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_shared_data_title) {
        BulletList(
            items = listOf(
                Texts.getString(id = R.string.bundling2_about_faq_shared_data_bullet1_body),
                Texts.getString(id = R.string.bundling2_about_faq_shared_data_bullet2_body),
                Texts.getString(id = R.string.bundling2_about_faq_shared_data_bullet3_body)
            ),
            color = textColor(LocalContentColor.current),
            textStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Has the same bullet-only layout as SharedDataTopic, with two items.
 */
@Composable
fun RoamingDataDataTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_roaming_data_title) {
        BulletList(
            items = listOf(
                Texts.getString(id = R.string.bundling2_about_faq_roaming_data_bullet1_body),
                Texts.getString(id = R.string.bundling2_about_faq_roaming_data_bullet2_body)
            ),
            color = textColor(LocalContentColor.current),
            textStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Has a single-body layout like TiersTopic, built from the member tariff difference resources.
 */
@Composable
fun MemberTariffDifferenceTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_member_tariff_difference_title) {
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_member_tariff_difference_body),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Stacks three blocks inside one card in this order: an intro paragraph, two bullets, then a
 * closing paragraph. Each block gets the same color, style and link callback.
 */
@Composable
fun LeaveGroupTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_leave_group_title) {
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_leave_group_body1),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
        // Adds a ContentSpacing gap between the intro paragraph and the bullet list that follows
        // it.
        Spacer(Modifier.height(ContentSpacing))
        BulletList(
            items = listOf(
                Texts.getString(id = R.string.bundling2_about_faq_leave_group_bullet1_body),
                Texts.getString(id = R.string.bundling2_about_faq_leave_group_bullet2_body)
            ),
            color = textColor(LocalContentColor.current),
            textStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
        // Adds the same ContentSpacing gap between the bullets and the closing paragraph, so both
        // gaps stay equal.
        Spacer(Modifier.height(ContentSpacing))
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_leave_group_body2),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Shows a paragraph followed by four bullets. The bullets are taken from resources bullet1 to
 * bullet4 in that order.
 */
@Composable
fun GroupCreationTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_group_creation_title) {
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_group_creation_body),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
        // Separates the paragraph from the bullet list by ContentSpacing.
        Spacer(Modifier.height(ContentSpacing))
        BulletList(
            items = listOf(
                Texts.getString(id = R.string.bundling2_about_faq_group_creation_bullet1_body),
                Texts.getString(id = R.string.bundling2_about_faq_group_creation_bullet2_body),
                Texts.getString(id = R.string.bundling2_about_faq_group_creation_bullet3_body),
                Texts.getString(id = R.string.bundling2_about_faq_group_creation_bullet4_body)
            ),
            color = textColor(LocalContentColor.current),
            textStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Reverses the usual order by listing the three bullets first and putting the explanatory
 * paragraph last.
 */
@Composable
fun CashbackTopic(
    onLinkClick: (url: String) -> Unit
) {
    FaqTopicCard(titleRes = R.string.bundling2_about_faq_cashback_title) {
        BulletList(
            items = listOf(
                Texts.getString(id = R.string.bundling2_about_faq_cashback_bullet1_body),
                Texts.getString(id = R.string.bundling2_about_faq_cashback_bullet2_body),
                Texts.getString(id = R.string.bundling2_about_faq_cashback_bullet3_body)
            ),
            color = textColor(LocalContentColor.current),
            textStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
        // Puts ContentSpacing between the final bullet and the closing paragraph.
        Spacer(Modifier.height(ContentSpacing))
        HtmlText(
            text = Texts.getString(id = R.string.bundling2_about_faq_cashback_body),
            baseColor = textColor(LocalContentColor.current),
            baseStyle = MaterialTheme.typography.j,
            onLinkClick = onLinkClick
        )
    }
}
