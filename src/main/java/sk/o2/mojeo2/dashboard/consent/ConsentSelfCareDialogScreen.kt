/*
 * Renders a consent dialog where the user toggles analytics and marketing tracking and then
 * confirms. ConsentSelfCareDialogScreen reads the view model's state, looks up three labels once,
 * and passes them both to consentSelfCareContent for the cards and to footer for the two buttons.
 * Card toggles reach the view model's change handlers as they happen, while each footer button
 * sends the same three labels back along with its click. Header and footer hold no state; only
 * each card's expanded flag is local.
 */
package sk.o2.mojeo2.dashboard.consent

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import sk.o2.consent.ui.ConsentSelfCareViewModel
import sk.o2.mojeo2.base.composables.ConsentCardWithLink
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacerHeight
import sk.o2.mojeo2.base.theme.textSpacerHeight
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.text.Texts

@Composable
internal fun ConsentSelfCareDialogScreen(model: ConsentSelfCareViewModel) {
    // collectAsState subscribes for the life of this composition, and reading state.value below
    // makes the cards recompose whenever either tracking flag changes.
    val state = model.state.collectAsState()
    // Looked up once here so the cards and the footer callbacks share the very same strings; the
    // footer reports these exact labels back to the view model.
    val text = Texts.getText(2131886722)
    val text2 = Texts.getText(2131886698)
    val text3 = Texts.getText(2131886712)
    // The nested scroll interop connection lets this Compose scroll cooperate with a View-based
    // scrolling parent, so leftover drag can pass to the host instead of the two competing for the
    // gesture.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start
    ) {
        Header()
        // isAccepted carries the analytics flag and isDeclined the marketing flag, each paired
        // with its own change handler below it.
        consentSelfCareContent(
            headerTitle = text,
            isAccepted = state.value.analyticsTrackingChecked,
            acceptButtonLabel = text2,
            onAcceptInput = model::analyticsChanged,
            isDeclined = state.value.marketingTrackingChecked,
            declineButtonLabel = text3,
            onDeclineInput = model::marketingChanged,
            onConsentDetailClicked = model::trackingLinkClicked,
        )
        // One button routes to acceptAllAndContinueClick and the other to continueClick, so which
        // flags are saved is decided in the view model, not here.
        footer(
            headerTitle = text,
            acceptButtonLabel = text2,
            declineButtonLabel = text3,
            onAcceptClicked = model::acceptAllAndContinueClick,
            onDeclineClicked = model::continueClick
        )
    }
}

/**
 * Checked values arrive as parameters and every change leaves through the callbacks, so the
 * caller's state stays the single source of truth; only expansion is held locally.
 */
@Composable
internal fun consentSelfCareContent(headerTitle: String, isAccepted: Boolean, acceptButtonLabel: String, onAcceptInput: (Boolean) -> Unit, isDeclined: Boolean, declineButtonLabel: String, onDeclineInput: (Boolean) -> Unit, onConsentDetailClicked: () -> Unit) {
    Surface(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = MaterialTheme.colors.surface,
    ) {
        // Three cards: technical tracking (always on), analytics, marketing; one shared link.
        Column(Modifier.padding(horizontal = horizontalPadding), Arrangement.spacedBy(spacerHeight)) {
            // remember is keyed by call position, so putting a card behind a condition could hand
            // its expansion state to a different card.
            val expanded = remember { mutableStateOf(false) }
            // Where the other two cards pass false, a checked flag and a change handler, this card
            // passes true, a constant true and an empty lambda, so user input cannot change its
            // checked value.
            ConsentCardWithLink(Modifier, Texts.getText(2131886723), Texts.getText(2131886696), headerTitle, Texts.getText(2131886721), false, expanded.value, true, { expanded.value = !expanded.value }, {}, onConsentDetailClicked)
            val expanded1 = remember { mutableStateOf(false) }
            // Both remaining cards share the same second text id and the same detail-link
            // callback, so any card's link triggers trackingLinkClicked.
            ConsentCardWithLink(Modifier, Texts.getText(2131886699), Texts.getText(2131886719), acceptButtonLabel, Texts.getText(2131886697), true, expanded1.value, isAccepted, { expanded1.value = !expanded1.value }, onAcceptInput, onConsentDetailClicked)
            val expanded2 = remember { mutableStateOf(false) }
            ConsentCardWithLink(Modifier, Texts.getText(2131886713), Texts.getText(2131886719), declineButtonLabel, Texts.getText(2131886711), true, expanded2.value, isDeclined, { expanded2.value = !expanded2.value }, onDeclineInput, onConsentDetailClicked)
        }
    }
}

@Composable
internal fun Header() {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Three stacked texts step from body1 to body2 to caption; textSpacerHeight separates the
        // first pair and spacerHeight the second.
        Text(
            text = Texts.getText(2131886716),
            style = MaterialTheme.typography.body1
        )
        Spacer(Modifier.height(textSpacerHeight))
        Text(
            text = Texts.getText(2131886715),
            style = MaterialTheme.typography.body2
        )
        Spacer(Modifier.height(spacerHeight))
        // Only this caption adjusts the ambient content color through resolveContentColor; the two
        // texts above inherit it unchanged.
        Text(
            text = Texts.getText(2131886714),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Both callbacks receive the header title and both card labels in that order, letting the view
 * model record the wording shown when the user chose.
 */
@Composable
internal fun footer(headerTitle: String, acceptButtonLabel: String, declineButtonLabel: String, onAcceptClicked: (String, String, String) -> Unit, onDeclineClicked: (String, String, String) -> Unit) {
    // Bottom padding uses spacerHeight rather than the verticalPadding used at the top.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = horizontalPadding,
                top = verticalPadding,
                end = horizontalPadding,
                bottom = spacerHeight
            ),
        Arrangement.Top,
        Alignment.Start
    ) {
        iconTextButton(
            Modifier.fillMaxWidth(),
            Texts.getText(2131886107),
            onClick = {
                onAcceptClicked(headerTitle, acceptButtonLabel, declineButtonLabel)
            }
        )
        Spacer(Modifier.height(spacerHeight))
        // This button differs from the one above only in style, label and callback.
        accentTextButton(
            Modifier.fillMaxWidth(),
            text = Texts.getText(2131888501),
            onClick = {
                onDeclineClicked(headerTitle, acceptButtonLabel, declineButtonLabel)
            }
        )
    }
}
