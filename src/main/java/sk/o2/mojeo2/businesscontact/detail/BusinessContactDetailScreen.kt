/*
 * Renders the business contact detail with Compose. The entry composable collects the view model's
 * state flow and hands each snapshot, plus three callbacks, to DetailContent, which never touches
 * the view model. DetailContent shows only a toolbar until a name is present. After that it shows
 * a scrollable column of a ContactRow and three DetailField rows, and a call button when a number
 * exists. The phone row and the call button both trigger the same call callback.
 */
package sk.o2.mojeo2.businesscontact.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import sk.o2.compose.animatedNullableContent
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.text.Texts

@Composable
fun BusinessContactDetailScreen(model: BusinessContactDetailViewModel) {
    // Delegated collection recomposes this screen whenever the view model's state flow emits, so
    // DetailContent always receives the latest snapshot.
    val state by model.state.collectAsState()
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // Bound method references turn the view model's actions into plain lambdas, so
        // DetailContent depends only on the State type and callbacks.
        DetailContent(
            state = state,
            onBack = model::dismiss,
            onCall = model::callBusinessContact,
            onEmail = model::emailBusinessContact
        )
    }
}

/**
 * A header row with a 40 dp circular avatar on the primary colour, then the name above a fixed
 * caption. The text column takes the remaining width through weight(1f), so a long name wraps
 * instead of widening the row.
 */
@Composable
fun ContactRow(
    modifier: Modifier,
    name: String
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val paddingModifier = Modifier.padding(horizontal = horizontalPadding)
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(color = MaterialTheme.colors.primary),
            contentAlignment = Alignment.Center,
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ico_color_balokac),
                    contentDescription = null
                )
            }
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .then(paddingModifier),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = name,
                style = MaterialTheme.typography.h6,
            )
            // The caption is looked up by resource id through Texts.getText and drawn in the
            // current content colour at high-emphasis alpha.
            Text(
                text = Texts.getText(R.string.public_caption_business_contact),
                style = MaterialTheme.typography.body2,
                color = LocalContentColor.current.copy(alpha = ContentAlpha.high)
            )
        }
    }
}

/**
 * Draws an icon and text row in one colour. A null text shows nothing, so callers pass optional
 * values directly, and value inside the lambda is a non-null String. The modifier, including any
 * click handler, applies only to the row once it appears.
 */
@Composable
fun DetailField(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    text: String?,
    color: Color,
    style: TextStyle
) {
    // Shown only while the text is available
    animatedNullableContent(targetState = text) { value ->
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                tint = color
            )
            Text(
                text = value,
                modifier = Modifier.padding(start = horizontalPadding),
                color = color,
                style = style
            )
        }
    }
}

/**
 * Lays out the whole screen without holding state. All data comes from state and all actions from
 * the three callbacks, so it can render any State value.
 */
@Composable
fun DetailContent(
    state: BusinessContactDetailViewModel.State,
    onBack: () -> Unit,
    onCall: () -> Unit,
    onEmail: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar
        ToolbarWithStringRes(
            titleRes = R.string.business_contact_detail_screen_toolbar_title,
            onBackClick = onBack,
        )

        // Content
        val name = state.name
        // While name is null, only the toolbar is drawn, even if msisdn, email or availability are
        // already set. The name therefore gates the whole body, including the call button.
        if (name != null) {
            // Kept in a local because it feeds both the phone row text and, below the column, the
            // decision to show the call button.
            val msisdn = state.msisdn
            // weight(1f) gives this column the height left after the toolbar and the button.
            // verticalScroll lets long content scroll inside it while the button stays fixed
            // below.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Basic info
                ContactRow(modifier = Modifier.fillMaxWidth(), name = name)
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = verticalSpacing))

                // Detail items
                val formattedMsisdn = msisdn?.let(::formatMsisdn)
                // The shared base modifier. Both clickable variants below are built from it, and
                // the availability row uses it unchanged, so that row is not clickable.
                val rowModifier = Modifier.fillMaxWidth()
                // The whole row is a tap target announced as a button and calls the same onCall as
                // the bottom button. The row appears only when formattedMsisdn is non-null.
                val clickableMsisdn = rowModifier.clickable(role = Role.Button, onClick = onCall)
                DetailField(
                    modifier = clickableMsisdn,
                    iconId = R.drawable.ico_phone,
                    text = formattedMsisdn,
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.subtitleBold
                )
                Spacer(modifier = Modifier.height(verticalSpacing))
                // The email is an object whose value property is what gets displayed. A null email
                // hides the row entirely.
                val emailField = state.email
                val clickableEmail = rowModifier.clickable(role = Role.Button, onClick = onEmail)
                DetailField(
                    modifier = clickableEmail,
                    iconId = R.drawable.ico_mail,
                    text = emailField?.value,
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.subtitleBold
                )
                Spacer(modifier = Modifier.height(verticalSpacing))
                // Availability is shown for information only, with no click handler. It uses the
                // body style in the content colour rather than the secondary accent.
                DetailField(
                    modifier = rowModifier,
                    iconId = R.drawable.ico_time,
                    text = state.availability,
                    color = LocalContentColor.current.copy(alpha = ContentAlpha.high),
                    style = MaterialTheme.typography.body2
                )
            }

            // Call button
            if (msisdn != null) {
                // Shown only when msisdn exists, outside the scrolling column so it stays at the
                // bottom. It triggers the same onCall as the phone row.
                iconTextButton(
                    text = Texts.getText(R.string.business_contact_detail_screen_phone_button),
                    onClick = onCall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(contentPadding)
                )
            }
        }
    }
}
