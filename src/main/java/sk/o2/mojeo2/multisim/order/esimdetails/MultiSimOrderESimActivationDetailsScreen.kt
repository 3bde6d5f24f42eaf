/*
 * Shows one step of the multi-SIM order flow that explains how an eSIM or a watch eSIM will be
 * activated or migrated. The screen collects the view model's state and hands its content type,
 * plus the view model's click handlers, to a stateless layout. The layout stacks a toolbar, a
 * middle area whose image, heading and HTML text depend on the content type, and a bottom button
 * whose label also depends on it. The three previews render that layout once per content type with
 * no-op callbacks.
 */
package sk.o2.mojeo2.multisim.order.esimdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.textResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryButton as O2PrimaryButton
import androidx.compose.foundation.background
import sk.o2.base.value.Email
import sk.o2.mojeo2.base.theme.Mo2Theme
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.sectionSpacing as ImageSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.TextSpacing
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsViewModel.State.ContentType
import sk.o2.text.Texts

/**
 * Entry point that binds the view model to the layout; every user action goes back to the view
 * model through a method reference.
 */
@Composable
fun MultiSimOrderESimActivationDetailsScreen(model: MultiSimOrderESimActivationDetailsViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Collection follows the lifecycle, and each new state emission recomposes the layout
        // below with the current content type.
        val state by model.state.collectAsStateWithLifecycle()

        ActivationDetailsLayout(
            type = state.contentType,
            onBack = model::backClicked,
            onExit = model::exitClicked,
            onLinkClick = model::linkClicked,
            onProceed = model::proceedClicked
        )
    }
}

/**
 * Stateless, so it can be driven by the screen or by previews; a null type still draws the toolbar
 * and the button.
 */
@Composable
fun ActivationDetailsLayout(
    type: ContentType?,
    onBack: () -> Unit,
    onExit: () -> Unit,
    onLinkClick: (String) -> Unit,
    onProceed: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Toolbar(
            title = Texts.getText(R.string.sk_o2_esim_esim_button),
            onNavigationClick = onBack,
            action = exitToolbarAction(onExit)
        )

        // The content takes the remaining height through weight(1f), which keeps the button pinned
        // to the bottom.
        if (type != null) {
            ActivationDetailsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                type = type,
                onLinkClick = onLinkClick
            )
        } else {
            // With no content type, an empty weighted Spacer fills the same space, so the button
            // stays at the bottom instead of moving up under the toolbar.
            Spacer(
                modifier = Modifier.weight(1f, fill = true)
            )
        }

        // Null and both activation types share the continue label; only migration gets its own.
        // Because this when is an expression without an else branch, any new ContentType case must
        // be added here before the code compiles.
        val buttonLabel = when (type) {
            is ContentType.ESim,
            ContentType.WatchESimActivation,
            null ->
                Texts.getText(R.string.forms_continue_button)

            ContentType.WatchESimMigration ->
                Texts.getText(R.string.multi_sim_order_esim_migrate_button)
        }

        O2PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ScreenPadding),
            text = buttonLabel,
            onClick = onProceed
        )
    }
}

/**
 * Chooses the image, title and body for the given type and draws them centered in a scrollable
 * column.
 */
@Composable
fun ActivationDetailsContent(
    modifier: Modifier,
    type: ContentType,
    onLinkClick: (String) -> Unit
) {
    // Background comes before verticalScroll so it covers the whole viewport. Padding comes after
    // it, so the padding sits inside the scrolled content and scrolls with it.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(ScreenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val resources = when (type) {
            is ContentType.ESim ->
                ContentResources(
                    R.drawable.img_esim_activation,
                    Texts.getText(R.string.multi_sim_order_esim_details_esim_title),
                    textResource(R.string.multi_sim_order_esim_details_esim_text, type.email.value)
                )

            ContentType.WatchESimActivation ->
                ContentResources(
                    R.drawable.img_watch_esim_activation,
                    Texts.getText(R.string.multi_sim_order_esim_details_watch_activation_title),
                    Texts.getText(R.string.multi_sim_order_esim_details_watch_activation_text)
                )

            ContentType.WatchESimMigration ->
                ContentResources(
                    R.drawable.img_watch_esim_migration,
                    Texts.getText(R.string.multi_sim_order_esim_details_watch_migration_title),
                    Texts.getText(R.string.multi_sim_order_esim_details_watch_migration_text)
                )
        }

        // A null contentDescription marks the illustration as decorative, so screen readers skip
        // it and read the heading instead.
        Image(
            painter = painterResource(resources.iconRes),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(ImageSpacing))

        // The heading semantics let accessibility services jump straight to this title.
        Text(
            text = resources.title,
            modifier = Modifier.semantics { heading() },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(TextSpacing))

        // The body may contain HTML links. A tapped link's string is forwarded to onLinkClick,
        // which the screen wires to the view model's linkClicked.
        HtmlText(
            resources.text,
            color = resolveSecondaryContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * The preview wraps the layout in Mo2Theme so MaterialTheme colors and typography resolve to the
 * app theme; the email is only sample text for the ESim body.
 */
@Suppress("FunctionName")
@Composable
internal fun MultiSimOrderESimActivationDetailsESimActivationPreview() {
    Mo2Theme {
        ActivationDetailsLayout(
            type = ContentType.ESim(email = Email("user@mail.example")),
            onBack = {},
            onExit = {},
            onLinkClick = {},
            onProceed = {}
        )
    }
}

@Suppress("FunctionName")
@Composable
internal fun MultiSimOrderESimActivationDetailsWatchESimActivationPreview() {
    // Watch activation preview, which shows the continue label on the button.
    Mo2Theme {
        ActivationDetailsLayout(
            type = ContentType.WatchESimActivation,
            onBack = {},
            onExit = {},
            onLinkClick = {},
            onProceed = {}
        )
    }
}

@Suppress("FunctionName")
@Composable
internal fun MultiSimOrderESimActivationDetailsWatchESimMigrationPreview() {
    // Migration preview, the only one that shows the migrate button label.
    Mo2Theme {
        ActivationDetailsLayout(
            type = ContentType.WatchESimMigration,
            onBack = {},
            onExit = {},
            onLinkClick = {},
            onProceed = {}
        )
    }
}
