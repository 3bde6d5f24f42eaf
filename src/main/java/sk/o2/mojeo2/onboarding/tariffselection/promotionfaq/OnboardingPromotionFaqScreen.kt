/*
 * Renders a static promotion FAQ page for onboarding: a top bar with a back action, then a
 * scrollable column holding an HTML intro message and seven titled topic cards, all text coming
 * from string resources. The public entry point hands the view model's backClicked and linkClicked
 * to the stateless ScreenBody, and the preview reuses ScreenBody with no-op lambdas. Links in
 * every card body go through the single onLinkClick callback, so the view model decides what any
 * link does. The only state here is the remembered scroll position.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.margin as Margin
import sk.o2.mojeo2.base.theme.Mo2Theme as MarioTheme
import sk.o2.mojeo2.base.theme.spacing as Spacing
import sk.o2.mojeo2.base.theme.mediumEmphasis as withContentAlpha
import sk.o2.mojeo2.bundling.about.faq.composables.FaqTopicCard
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected as OnboardingTopBar

/**
 * Passing method references keeps ScreenBody free of the view model, which is what lets the
 * preview call it with plain lambdas.
 */
@Composable
internal fun OnboardingPromotionFaqScreen(viewModel: OnboardingPromotionFaqViewModel) = ScreenRoot(edgeToEdge = true) {
    ScreenBody(
        onBackClick = viewModel::backClicked,
        onLinkClick = viewModel::linkClicked,
    )
}

/**
 * MarioTheme is needed because ScreenBody reads MaterialTheme typography and LocalContentColor;
 * both callbacks do nothing here.
 */
@Preview
@Composable
private fun OnboardingPromotionFaqScreenPreview() = MarioTheme {
    ScreenBody(
        onBackClick = {},
        onLinkClick = {},
    )
}

/**
 * The onLinkClick callback is handed unchanged to every topic card, so its link argument is
 * whatever the HTML body reports.
 */
@Composable
private fun ScreenBody(
    onBackClick: () -> Unit,
    onLinkClick: (link: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        OnboardingTopBar(
            titleRes = R.string.promotionInfo,
            onBackClick = onBackClick,
        )

        // fillMaxSize comes before verticalScroll, so the scroll viewport takes the space below
        // the top bar. navigationBarsPadding and padding come after verticalScroll, so they pad
        // the scrolled content and the last card can scroll clear of the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(Margin),
        ) {
            // Unlike the topic bodies, this call gets no onLinkClick, so links in the intro do not
            // reach the view model's linkClicked.
            HtmlText(
                text = R.string.promotionFaqLandingMessage,
                color = LocalContentColor.current.withContentAlpha(),
                style = MaterialTheme.typography.body1,
            )

            // Margin separates the intro from the first card, while Spacing is used between the
            // cards.
            Spacer(Modifier.height(Margin))

            ConditionTopic(onLinkClick = onLinkClick)

            Spacer(Modifier.height(Spacing))

            StartTopic(onLinkClick = onLinkClick)

            Spacer(Modifier.height(Spacing))

            DurationTopic(onLinkClick = onLinkClick)

            Spacer(Modifier.height(Spacing))

            ExpirationTopic(onLinkClick = onLinkClick)

            Spacer(Modifier.height(Spacing))

            DetailTopic(onLinkClick = onLinkClick)

            Spacer(Modifier.height(Spacing))

            CashbackTopic(onLinkClick = onLinkClick)

            Spacer(Modifier.height(Spacing))

            HwBonusTopic(onLinkClick = onLinkClick)
        }
    }
}

/**
 * Each topic pairs a title resource with a body resource inside FaqTopicCard. To add a topic, copy
 * this pattern, then add it to ScreenBody with a Spacer(Spacing) before it.
 */
@Composable
private fun ConditionTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqCondition) {
    // The body colour is derived from whichever LocalContentColor is in scope inside the card,
    // then passed through withContentAlpha.
    HtmlText(
        text = R.string.promotionFaqConditionBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}

@Composable
private fun StartTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqStart) {
    HtmlText(
        text = R.string.promotionFaqStartBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}

@Composable
private fun DurationTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqDuration) {
    HtmlText(
        text = R.string.promotionFaqDurationBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}

@Composable
private fun ExpirationTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqExpiration) {
    HtmlText(
        text = R.string.promotionFaqExpirationBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}

@Composable
private fun DetailTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqDetail) {
    HtmlText(
        text = R.string.promotionFaqDetailBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}

@Composable
private fun CashbackTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqCashback) {
    HtmlText(
        text = R.string.promotionFaqCashbackBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}

/**
 * As the final card, this topic has no Spacer after it, so the column ends at its bottom edge plus
 * the outer Margin padding.
 */
@Composable
private fun HwBonusTopic(onLinkClick: (link: String) -> Unit) = FaqTopicCard(R.string.promotionFaqHardwareBonus) {
    HtmlText(
        text = R.string.promotionFaqHardwareBonusBody,
        color = LocalContentColor.current.withContentAlpha(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}
