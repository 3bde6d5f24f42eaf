/*
 * Renders the screen for a member invited into a bundle: an intro image and texts, a card listing
 * the member's benefits, the invitation's expiry date, and accept and decline actions.
 * OpenInvitationBody is the entry point; it hands the member's benefits to BenefitsCard and the
 * two invitation callbacks to ActionButtons. Apart from the scroll position, nothing here holds
 * state: the caller supplies the loading flag and the formatted contact, and receives every click
 * through the callbacks. The loading flag swaps the action buttons for a progress indicator and
 * disables the about-bundling button.
 */
package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.CircularProgressBar
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.TertiaryButton
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.dividerSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.textColorFor
import sk.o2.mojeo2.base.theme.titleSpacing
import sk.o2.mojeo2.bundling.BundlingBenefit
import sk.o2.mojeo2.bundling.BundlingMember
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

/**
 * formattedMasterContact is inserted unchanged into the description text, so the caller must
 * format it first; invitedSlave supplies both the benefits and the expiry date.
 */
@Composable
fun OpenInvitationBody(
    invitedSlave: BundlingMember,
    formattedMasterContact: String,
    loading: Boolean,
    onAcceptInvitationClick: () -> Unit,
    onDeclineInvitationClick: () -> Unit,
    onAboutBundlingClick: () -> Unit
) {

    // The column fills the screen and scrolls, so a long benefits list or large font sizes push
    // the lower content off screen without clipping it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(smallSpacing))

        Image(
            contentDescription = "",
            painter = painterResource(id = R.drawable.bundling_intro),
            modifier = Modifier
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = Texts.get(R.string.bundling_invitation_intro_title),
            style = MaterialTheme.typography.b,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(titleSpacing))

        // The description takes its colour from textColorFor applied to the current content
        // colour, and so follows whatever surface colour this body is placed on.
        Text(
            text = Texts.format(R.string.bundling_invitation_description, formattedMasterContact),
            style = MaterialTheme.typography.i,
            color = textColorFor(LocalContentColor.current),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(sectionSpacing))

        BenefitsCard(invitedSlave.benefits)

        Spacer(modifier = Modifier.height(sectionSpacing))

        // The expiry date appears only when the member's status is InviteOpen; for any other
        // status the placeholder is filled with nothing, and the label is still shown.
        Text(
            text = Texts.format(
                R.string.bundling_invitation_holder_open_active_to,
                (invitedSlave.status as? BundlingMember.Status.InviteOpen)?.let { formatDate(it.validTo) } ?: ""
            ),
            style = MaterialTheme.typography.j,
            color = textColorFor(LocalContentColor.current)
        )

        Spacer(modifier = Modifier.height(sectionSpacing))

        // When loading changes, the content cross-fades between the progress bar and the buttons.
        // While loading is true the accept and decline buttons are not composed at all, so they
        // cannot be tapped again until the caller clears the flag.
        AnimatedContent(
            targetState = loading,
            transitionSpec = {
                fadeIn() with fadeOut()
            }
        ) { isLoading ->
            if (isLoading) {
                CircularProgressBar()
            } else {
                ActionButtons(onAcceptInvitationClick, onDeclineInvitationClick)
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        Spacer(Modifier.height(dividerSpacing))

        Divider()

        Spacer(Modifier.height(dividerSpacing))

        // The same loading flag disables this button, so no other action can start while an accept
        // or decline is pending.
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.get(R.string.about_bundling_button),
            enabled = !loading,
            onClick = onAboutBundlingClick
        )

    }

}

/**
 * Stacks full-width accept and decline buttons with button spacing between them. It has no loading
 * state of its own; OpenInvitationBody hides it while a request runs.
 */
@Composable
fun ActionButtons(onAcceptInvitationClick: () -> Unit, onDeclineInvitationClick: () -> Unit) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.get(R.string.bundling_invitation_holder_open_accept_button),
            onClick = onAcceptInvitationClick
        )

        Spacer(Modifier.height(buttonSpacing))

        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.get(R.string.bundling_invitation_holder_open_decline_button),
            onClick = onDeclineInvitationClick
        )

    }

}

/**
 * Shows the benefits as a single centred text block, one benefit per line. For example, the
 * benefits "Free data" and "Discount" become "Free data\nDiscount". A null or empty list leaves
 * only the title and divider.
 */
@Composable
fun BenefitsCard(benefits: List<BundlingBenefit>?) {

    // Zero elevation draws the card flat, so only its background colour sets it apart from the
    // screen.
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.a(),
        elevation = 0.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.get(R.string.bundling_benefits_title),
                style = MaterialTheme.typography.j,
                color = textColorFor(LocalContentColor.current),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(smallSpacing))

            Divider()

            Spacer(Modifier.height(smallSpacing))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = benefits?.joinToString(separator = "\n") { it.text }.orEmpty(),
                style = MaterialTheme.typography.e,
                textAlign = TextAlign.Center
            )

        }

    }

}
