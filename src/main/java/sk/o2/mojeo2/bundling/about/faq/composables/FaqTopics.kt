/*
 * Builds the FAQ list as a full-width column of topic cards. Each card gets a string-resource
 * title and body messages, and every message forwards its link clicks to the single onLinkClick.
 * Two topics add copy rows through BundlingCodeCopyTextRow, fed with text read through
 * LocalContext. The on-screen order is set by the calls in FaqTopics, not by the numbers in the
 * function names.
 */
package sk.o2.mojeo2.bundling.about.faq.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.base.theme.s3
import sk.o2.mojeo2.bundling.R

@Composable
internal fun FaqTopics(onLinkClick: (String) -> Unit) {
    // Eleven topic cards are stacked with s3 between them. Reordering these calls reorders the
    // screen.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(s3)) {
        TopicItem_12(onLinkClick)
        TopicItem_6(onLinkClick)
        TopicItem_2(onLinkClick)
        TopicItem_1(onLinkClick)
        TopicItem_4(onLinkClick)
        TopicItem_8(onLinkClick)
        TopicItem_11(onLinkClick)
        TopicItem_3(onLinkClick)
        TopicItem_10(onLinkClick)
        TopicItem_9(onLinkClick)
        TopicItem_7(onLinkClick)
    }
}

@Composable
private fun TopicItem_12(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_12_title,
    ) {
        // Formats the content resource with a fixed code argument. The resulting full sentence
        // serves as both the displayed text and codeJoin.
        val codeJoinText = LocalContext.current.getString(R.string.my_o2_faq_12_content, "RA12345678")
        // The trailing lambda is empty, so nothing beyond BundlingCodeCopyTextRow's own handling
        // happens on interaction. onLinkClick is not used by this topic.
        BundlingCodeCopyTextRow(
            text = codeJoinText,
            codeJoin = codeJoinText,
        ) {}
    }
}

@Composable
private fun TopicItem_6(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_6_title,
    ) {
        // These four messages sit directly in FaqTopicCard's content slot without a Column. Their
        // spacing therefore depends on that slot, unlike topics that wrap messages in a Column
        // with s3.
        BundlingMessage(
            text = R.string.my_o2_faq_6_content_info,
            onLinkClick = onLinkClick,
        )
        BundlingMessage(
            text = R.string.my_o2_faq_6_content_first,
            onLinkClick = onLinkClick,
        )
        BundlingMessage(
            text = R.string.my_o2_faq_6_content_second,
            onLinkClick = onLinkClick,
        )
        BundlingMessage(
            text = R.string.my_o2_faq_6_content_third,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun TopicItem_2(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_2_title,
    ) {
        // As with topic 6, the messages are placed straight into the card slot, with no Column
        // spacing of their own.
        BundlingMessage(
            text = R.string.my_o2_faq_2_content_first,
            onLinkClick = onLinkClick,
        )
        BundlingMessage(
            text = R.string.my_o2_faq_2_content_second,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun TopicItem_1(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_1_title,
    ) {
        // The Column spaces the info, first, second and add messages by s3 in that order.
        Column(
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            BundlingMessage(
                text = R.string.my_o2_faq_1_content_info,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_1_content_first,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_1_content_second,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_1_content_add,
                onLinkClick = onLinkClick,
            )
        }
    }
}

@Composable
private fun TopicItem_4(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_4_title,
    ) {
        // A single message needs no wrapping Column.
        BundlingMessage(
            text = R.string.my_o2_faq_4_content,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun TopicItem_8(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_8_title,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            // An info line followed by three numbered-style paragraphs, spaced by s3.
            BundlingMessage(
                text = R.string.my_o2_faq_8_content_info,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_8_content_first,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_8_content_second,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_8_content_third,
                onLinkClick = onLinkClick,
            )
        }
    }
}

@Composable
private fun TopicItem_11(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_11_title,
    ) {
        BundlingMessage(
            text = R.string.my_o2_faq_11_content,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun TopicItem_3(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_3_title,
    ) {
        BundlingMessage(
            text = R.string.my_o2_faq_3_content,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun TopicItem_10(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_10_title,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            // This topic passes already-resolved strings from stringResource instead of resource
            // ids. It therefore uses a different BundlingMessage overload than the other topics.
            BundlingMessage(
                stringResource(R.string.my_o2_faq_10_content_info),
                onLinkClick,
            )
            // The raw resource text becomes codeJoin, while the displayed text wraps it in quotes.
            // For example, a resource reading ABC shows as ` "ABC".` but codeJoin holds ABC.
            val codeJoinText = LocalContext.current.getString(R.string.my_o2_faq_10_content_second)
            // The Row puts the first sentence and the quoted code on one line. main = false marks
            // the leading message as secondary to the default style.
            Row {
                BundlingMessage(
                    stringResource(R.string.my_o2_faq_10_content_first),
                    onLinkClick,
                    main = false,
                )
                BundlingCodeCopyTextRow(
                    text = " \"$codeJoinText\".",
                    codeJoin = codeJoinText,
                ) {}
            }
            BundlingMessage(
                stringResource(R.string.my_o2_faq_10_content_third),
                onLinkClick,
            )
        }
    }
}

@Composable
private fun TopicItem_9(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_9_title,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            // Info line and two follow-up paragraphs, spaced by s3.
            BundlingMessage(
                text = R.string.my_o2_faq_9_is_not_activation_info,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_9_not_activation_first,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_9_not_activation_second,
                onLinkClick = onLinkClick,
            )
        }
    }
}

@Composable
private fun TopicItem_7(onLinkClick: (String) -> Unit) {
    FaqTopicCard(
        title = R.string.my_o2_faq_7_title,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            // Same three-message layout as topic 9: info first, then two content paragraphs.
            BundlingMessage(
                text = R.string.my_o2_faq_7_info,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_7_content_first,
                onLinkClick = onLinkClick,
            )
            BundlingMessage(
                text = R.string.my_o2_faq_7_content_second,
                onLinkClick = onLinkClick,
            )
        }
    }
}
