/*
 * Renders the privacy consent screen from a ConsentViewModel and sends every user action back to
 * that model. ConsentScreen collects the model's state and resolves four localized strings. It
 * passes them down to ConsentOptions, which wraps ConsentScreenContent in a surface, and to
 * ConsentButtons. Checkbox taps send the negated current flag to the model, so the checked values
 * shown always come from model state rather than local UI state. Both buttons return the same four
 * displayed strings to the model.
 */
package sk.o2.mojeo2.intro.consent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.withTestTag
import sk.o2.consent.ui.ConsentViewModel
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.CheckBoxWithText
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
internal fun ConsentScreen(model: ConsentViewModel) {
    // collectAsState subscribes to model.state. Because consentData.value is read below, this
    // composable recomposes whenever the model emits new consent flags.
    val consentData = model.state.collectAsState()

    // These strings are resolved once and shared by the options and the buttons. That way the
    // texts shown next to the checkboxes and in the terms link are exactly the texts handed to the
    // model on a button click.
    val termsPrisText = Texts.getText(R.string.heslo_arc_terms_of_service_text)
    val termsPrisUrl = Texts.getText(R.string.intro_tracking_page_url_terms_of_service)
    val analyticsText = Texts.getText(R.string.heslo_arc_consent_mojeo2_analytics)
    val trackingText = Texts.getText(R.string.heslo_arc_consent_mojeo2_marketing)

    // The interop nested-scroll connection sits outside verticalScroll so that the column's scroll
    // deltas are also reported to a View-based scrolling parent. Moving it after verticalScroll
    // would stop that parent from seeing the scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header block with the title, body text and caption description. The caption's colour
        // comes from resolveContentColor applied to the current LocalContentColor.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp)
                .withTestTag("consentScreenTitleColumn"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = Texts.getText(R.string.heslo_arc_consent_screen_title),
                modifier = Modifier.withTestTag("consentScreenTitle"),
                style = MaterialTheme.typography.h2
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = Texts.getText(R.string.heslo_arc_consent_screen_text),
                modifier = Modifier.withTestTag("consentScreenText"),
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = Texts.getText(R.string.heslo_arc_consent_mojeo2_description),
                modifier = Modifier.withTestTag("consentScreenDescription"),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.caption
            )
        }
        // Each checked flag is read from the latest collected state, and each change callback is a
        // model function reference, so a toggle takes effect only once the model emits new state.
        ConsentOptions(
            termsText = termsPrisText,
            termsChecked = consentData.value.termsOfUseChecked,
            termsLinkText = termsPrisUrl,
            onTermsChanged = model::termsOfUseChanged,
            onTermsLinkClicked = model::termsOfUseLinkClicked,
            analyticsChecked = consentData.value.analyticsTrackingChecked,
            analyticsText = analyticsText,
            onAnalyticsChanged = model::analyticsChanged,
            marketingChecked = consentData.value.marketingTrackingChecked,
            marketingText = trackingText,
            onMarketingChanged = model::marketingChanged,
            onTrackingLinkClicked = model::trackingLinkClicked,
        )

        // Continue is enabled only while termsOfUseChecked is true. The accept-all button is given
        // no enabled argument here.
        ConsentButtons(
            enabled = consentData.value.termsOfUseChecked,
            termsText = termsPrisText,
            termsLinkText = termsPrisUrl,
            analyticsText = analyticsText,
            marketingText = trackingText,
            onAcceptAll = model::acceptAllAndContinueClick,
            onContinue = model::continueClick
        )
    }
}

/**
 * Stateless button pair. Both click lambdas capture the four strings and pass them positionally in
 * the order terms text, terms link text, analytics text, marketing text. All four are plain
 * Strings, so reordering the arguments would still compile but hand the model the wrong texts.
 */
@Composable
fun ConsentButtons(
    enabled: Boolean,
    termsText: String,
    termsLinkText: String,
    analyticsText: String,
    marketingText: String,
    onAcceptAll: (String, String, String, String) -> Unit,
    onContinue: (String, String, String, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Primary accept-all action. It always forwards the same four strings as the continue
        // button; only the model callback differs.
        iconTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("primaryPositiveButton"),
            text = Texts.getText(R.string.consents_mojeo2_change_all),
            onClick = {
                onAcceptAll(
                    termsText,
                    termsLinkText,
                    analyticsText,
                    marketingText
                )
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Continue action. It forwards the strings only when enabled, which ConsentScreen ties to
        // the terms checkbox being checked.
        accentTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("transparentPositiveButton"),
            text = Texts.getText(R.string.onboarding_privacy_consent_continue),
            enabled = enabled,
            onClick = {
                onContinue(
                    termsText,
                    termsLinkText,
                    analyticsText,
                    marketingText
                )
            }
        )
    }
}

/**
 * Pure pass-through to ConsentScreenContent. It only adds a full-width background using the
 * theme's surface colour, so every parameter must be forwarded unchanged.
 */
@Composable
fun ConsentOptions(
    termsText: String,
    termsChecked: Boolean,
    termsLinkText: String,
    onTermsChanged: (Boolean) -> Unit,
    onTermsLinkClicked: () -> Unit,
    analyticsChecked: Boolean,
    analyticsText: String,
    onAnalyticsChanged: (Boolean) -> Unit,
    marketingChecked: Boolean,
    marketingText: String,
    onMarketingChanged: (Boolean) -> Unit,
    onTrackingLinkClicked: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = MaterialTheme.colors.surface
    ) {
        ConsentScreenContent(
            termsText = termsText,
            termsChecked = termsChecked,
            termsLinkText = termsLinkText,
            onTermsChanged = onTermsChanged,
            onTermsLinkClicked = onTermsLinkClicked,
            analyticsChecked = analyticsChecked,
            analyticsText = analyticsText,
            onAnalyticsChanged = onAnalyticsChanged,
            marketingChecked = marketingChecked,
            marketingText = marketingText,
            onMarketingChanged = onMarketingChanged,
            onTrackingLinkClicked = onTrackingLinkClicked
        )
    }
}

/**
 * The three consent boxes. A link inside the terms text opens the terms of use, and a link inside
 * the analytics or marketing text opens the list of tracking cookies.
 */
@Composable
fun ConsentScreenContent(
    termsText: String,
    termsChecked: Boolean,
    termsLinkText: String,
    onTermsChanged: (Boolean) -> Unit,
    onTermsLinkClicked: () -> Unit,
    analyticsChecked: Boolean,
    analyticsText: String,
    onAnalyticsChanged: (Boolean) -> Unit,
    marketingChecked: Boolean,
    marketingText: String,
    onMarketingChanged: (Boolean) -> Unit,
    onTrackingLinkClicked: () -> Unit,
) {
    // spacedBy places 12dp between the four children: three checkboxes plus the separate terms
    // link.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The box keeps no state of its own. A tap sends the opposite of the value received, for
        // example termsChecked false becomes onTermsChanged(true), and the box changes only after
        // the model updates and this recomposes.
        CheckBoxWithText(
            modifier = Modifier.withTestTag("consentTermsCheckBox"),
            checked = termsChecked,
            text = termsText,
            onClick = { onTermsChanged(!termsChecked) },
            onLinkClick = { onTermsLinkClicked() },
        )
        // A second, standalone entry point to the terms: this clickable text calls the same
        // onTermsLinkClicked as the link embedded in the terms checkbox text. It shows
        // termsLinkText, the string ConsentButtons also passes to the model.
        Text(
            text = termsLinkText,
            modifier = Modifier.clickable(onClick = onTermsLinkClicked).withTestTag("consentTermsLink"),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body2,
        )
        // The analytics and marketing boxes share onTrackingLinkClicked for their embedded links,
        // so both open the same destination. Only their change callbacks differ.
        CheckBoxWithText(
            modifier = Modifier.withTestTag("consentAnalyticsCheckBox"),
            checked = analyticsChecked,
            text = analyticsText,
            onClick = { onAnalyticsChanged(!analyticsChecked) },
            onLinkClick = { onTrackingLinkClicked() },
        )
        // Same toggle pattern as above: onMarketingChanged receives !marketingChecked, so a
        // checked box sends false.
        CheckBoxWithText(
            modifier = Modifier.withTestTag("consentMarketingCheckBox"),
            checked = marketingChecked,
            text = marketingText,
            onClick = { onMarketingChanged(!marketingChecked) },
            onLinkClick = { onTrackingLinkClicked() },
        )
    }
}
