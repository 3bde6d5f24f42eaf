/*
 * Builds an invite screen in which a phone number is typed, picked from contacts or taken from a
 * list of subscribers. The root composable collects the view model's state and passes plain values
 * and method references down to stateless composables. Apart from focus and list scroll, the
 * layers below hold no state of their own. The body stacks a toolbar, a weighted lazy list and a
 * bottom invite button. The list's first item holds the number input, and one row follows for each
 * subscriber. The processing flag travels through every layer as readOnly, so inputs, rows and the
 * button all lock together.
 */
package sk.o2.mojeo2.bundling2.invitemember

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.collectState
import sk.o2.compose.composables.testTag
import sk.o2.mojeo2.base.composables.Disclaimer
import sk.o2.mojeo2.base.composables.InviteViaSmsButton
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.PickContactButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SubscriberRow
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.disableInteraction
import sk.o2.mojeo2.base.theme.SpacingL
import sk.o2.mojeo2.base.theme.SpacingM
import sk.o2.mojeo2.base.theme.SpacingS
import sk.o2.mojeo2.base.theme.SpacingXxl
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.user.UserPermission
import sk.o2.validation.ValidatorStatus

@Composable
fun Bundling2InviteMemberScreen(model: Bundling2InviteMemberViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // The state is collected inside the ScreenRoot content, so each new emission recomposes
        // ScreenBody with fresh values, and none of them is copied into local state.
        val state by model.state.collectState()

        // isProcessing becomes readOnly, which is the single switch that freezes the whole form
        // while a request runs.
        ScreenBody(
            msisdn = state.msisdn,
            status = state.msisdnValidationStatus,
            subscribers = state.subscriberSelectionItems,
            permission = state.subscriberSelectionPermission,
            readOnly = state.isProcessing,
            onMsisdnChanged = model::msisdnEntered,
            onBackClicked = model::backClicked,
            onPickContactClicked = model::pickContactClicked,
            onLaunchSmartId = model::launchSmartIdClicked,
            onSubscriberSelected = model::subscriberClicked,
            onInviteClicked = model::inviteClicked
        )
    }
}

@Composable
fun ScreenBody(
    msisdn: String,
    status: ValidatorStatus,
    subscribers: List<SubscriberSelectionItem>,
    permission: UserPermission,
    readOnly: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onPickContactClicked: () -> Unit,
    onLaunchSmartId: () -> Unit,
    onSubscriberSelected: (SubscriberId) -> Unit,
    onInviteClicked: () -> Unit
) {
    // Only the list below takes weight, so the toolbar and the invite button keep their natural
    // height and the list fills the space left between them.
    Column(
        modifier = Modifier.fillMaxSize().testTag("memberInvitation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            headline = Texts.get(2131886410),
            onNavigate = onBackClicked
        )

        InviteMemberBodyContent(
            msisdn = msisdn,
            status = status,
            subscribers = subscribers,
            permission = permission,
            readOnly = readOnly,
            onMsisdnChanged = onMsisdnChanged,
            onPickContactClicked = onPickContactClicked,
            onLaunchSmartId = onLaunchSmartId,
            onSubscriberSelected = onSubscriberSelected
        )

        // dismiss keyboard when Invite button is clicked
        val focusManager = LocalFocusManager.current

        // The button is enabled only when the validator reports Valid and the number is non-empty.
        // For example, an empty field whose status is still Valid keeps it disabled, and so does a
        // filled field with any other status. readOnly is passed separately, so the processing
        // state is handled inside the button rather than folded into enabled.
        InviteViaSmsButton(
            modifier = Modifier
                .padding(SpacingM, SpacingXxl, SpacingM, SpacingM)
                .fillMaxWidth()
                .testTag("inviteMemberButton"),
            caption = Texts.get(2131886388),
            status = Texts.get(2131888452),
            readOnly = readOnly,
            enabled = status == ValidatorStatus.Valid && msisdn.isNotEmpty(),
            onClick = {
                focusManager.clearFocus()
                onInviteClicked()
            }
        )
    }
}

/**
 * The ColumnScope receiver is what makes weight(1f) available, so this must be called directly
 * inside a Column, as ScreenBody does.
 */
@Composable
fun ColumnScope.InviteMemberBodyContent(
    msisdn: String,
    status: ValidatorStatus,
    subscribers: List<SubscriberSelectionItem>,
    permission: UserPermission,
    readOnly: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onPickContactClicked: () -> Unit,
    onLaunchSmartId: () -> Unit,
    onSubscriberSelected: (SubscriberId) -> Unit
) {
    // This focus manager serves the subscriber rows, so picking a row closes the keyboard left
    // open by the number field.
    val focusManager = LocalFocusManager.current
    // disableInteraction(readOnly) blocks input to the whole list while processing, and each row
    // also gets enabled = !readOnly.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .disableInteraction(readOnly),
        contentPadding = PaddingValues(
            horizontal = SpacingM,
            vertical = SpacingS
        ),
        state = rememberLazyListState()
    ) {
        // A fixed key keeps the input item's identity when the subscriber rows around it change,
        // so the field is not recreated while the user types.
        item(key = "msisdnInput", contentType = "msisdnInput") {
            TopContent(
                msisdn = msisdn,
                status = status,
                permission = permission,
                hasSubscribers = subscribers.isNotEmpty(),
                readOnly = readOnly,
                onMsisdnChanged = onMsisdnChanged,
                onPickContactClicked = onPickContactClicked,
                onSecurityCodeClicked = onLaunchSmartId
            )
        }
        // Rows are keyed by subscriber id, and LazyColumn requires keys to be unique across all
        // items. Stable keys also let animateItem move rows instead of redrawing them. Every row
        // shares one content type, so compositions can be reused between rows.
        items(
            items = subscribers,
            key = { it.id.value },
            contentType = { SubscriberSelectionItem::class.simpleName }
        ) { item ->
            SubscriberRow(
                modifier = Modifier
                    .padding(bottom = SpacingL)
                    .animateItem()
                    .fillMaxWidth(),
                item = item,
                onClick = {
                    focusManager.clearFocus()
                    onSubscriberSelected(it)
                },
                enabled = !readOnly
            )
        }
    }
}

/**
 * Receives only whether subscribers exist, not the list itself, because all it needs is to decide
 * whether the section heading is shown.
 */
@Composable
fun TopContent(
    msisdn: String,
    status: ValidatorStatus,
    permission: UserPermission,
    hasSubscribers: Boolean,
    readOnly: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onPickContactClicked: () -> Unit,
    onSecurityCodeClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Heading semantics let screen readers announce the title as a heading.
        Text(
            text = Texts.get(2131886421),
            modifier = Modifier
                .semantics { heading() }
                .testTag("inviteMemberTitleText"),
            style = MaterialTheme.typography.h6
        )

        Spacer(Modifier.height(SpacingS))

        // The field shows the validator status, while edits go straight to the view model, which
        // supplies the value and status back through state.
        MsisdnTextField(
            modifier = Modifier.fillMaxWidth(),
            value = msisdn,
            status = status,
            enabled = !readOnly,
            onValueChange = onMsisdnChanged
        )

        Spacer(Modifier.height(SpacingS))

        PickContactButton(
            modifier = Modifier.testTag("pickFromContactsLinkButton"),
            text = Texts.get(2131886784),
            enabled = !readOnly,
            onPickContactClicked = onPickContactClicked
        )

        // Heading above the subscribers offered for selection
        if (hasSubscribers || permission != UserPermission.GRANTED) {
            // The divider and heading appear when there are subscribers or the permission is not
            // granted. For example, GRANTED with an empty list hides them, while any other
            // permission shows them even with an empty list, so the heading sits above the
            // disclaimer.
            Spacer(Modifier.height(SpacingS))

            Divider()

            Spacer(Modifier.height(SpacingS))

            Text(
                text = Texts.get(2131886414),
                modifier = Modifier
                    .semantics { heading() }
                    .testTag("pickFromInvoiceContactsText"),
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(SpacingM))
        }

        // security code disclaimer, shown while the permission is not granted
        if (permission != UserPermission.GRANTED) {
            // Clicking here calls onSecurityCodeClicked, which the root wires to
            // launchSmartIdClicked, so this is the route to the security code step while the
            // permission is not granted.
            Disclaimer(
                modifier = Modifier.fillMaxWidth().testTag("enterSecurityCode"),
                description = Texts.get(2131886413),
                caption = Texts.get(2131886412),
                status = Texts.get(2131886411),
                onClick = onSecurityCodeClicked
            )
        }
    }
}
