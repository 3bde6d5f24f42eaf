/*
 * Renders the screen where the user types a phone number to invite as a bundling member, or picks
 * one from a list of subscribers. The top-level composable collects the view model's state flow
 * and passes plain values and callbacks down. The composables below it hold no state of their own
 * except the local focus manager. The layout is a full-height column with a toolbar, a scrollable
 * body that fills the leftover height, and an add button pinned at the bottom. While
 * `isProcessing` is true, the inputs and rows are disabled and the button shows its processing
 * text.
 */
package sk.o2.mojeo2.bundling.invitemember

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
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.ExtendedMsisdnTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SubscriberRow
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.disabledStateModifier
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.itemSpacing as itemBottomPadding
import sk.o2.mojeo2.base.theme.withThemeBackground
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.permissions.Permission
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * Each new state emission is collected as Compose state and recomposes the content with fresh
 * values. Number edits are forwarded with `false` as the second argument of `onMsisdnChanged`,
 * while the other callbacks are passed as direct method references to the view model.
 */
@Composable
internal fun BundlingInviteMemberScreen(model: BundlingInviteMemberViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        val state by model.state.collectAsState()
        InviteMemberContent(
            msisdn = state.msisdn,
            validatorStatus = state.msisdnValidationStatus,
            members = state.subscriberSelectionItems,
            permission = state.subscriberSelectionPermission,
            isProcessing = state.isProcessing,
            onMsisdnChanged = { model.onMsisdnChanged(it, false) },
            onBackClick = model::onBackClick,
            onPickContactClick = model::onPickContactClick,
            onInfoClick = model::launchSmartIdClicked,
            onSubscriberClick = model::onSubscriberClick,
            onMemberAction = model::onContinueMemberClick
        )
    }
}

/**
 * Stateless, so previews and tests can drive it with plain values. The toolbar's back action and
 * the bottom button are the only things this level adds around the body.
 */
@Composable
fun InviteMemberContent(
    msisdn: String,
    validatorStatus: ValidatorStatus,
    members: List<SubscriberSelectionItem>,
    permission: Permission,
    isProcessing: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onPickContactClick: () -> Unit,
    onInfoClick: () -> Unit,
    onSubscriberClick: (SubscriberId) -> Unit,
    onMemberAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().withTestTag("memberInvitation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarAppBar(title = Texts.getString(R.string.bundling_member_action), onBackClick = onBackClick)

        // The body must come before the button in this column. It takes the remaining height
        // through `weight`, which keeps the button at the bottom however long the member list
        // grows.
        InviteMemberBodyContent(
            msisdn = msisdn,
            validatorStatus = validatorStatus,
            members = members,
            permission = permission,
            isProcessing = isProcessing,
            onMsisdnChanged = onMsisdnChanged,
            onPickContactClick = onPickContactClick,
            onInfoClick = onInfoClick,
            onSubscriberClick = onSubscriberClick
        )

        val focusManager = LocalFocusManager.current

        // Enabled only when both conditions hold. For example, an empty number with status `Valid`
        // stays disabled, and a typed number with any status other than `Valid` also stays
        // disabled. On click, focus is cleared first so the number field loses focus before
        // `onMemberAction` runs.
        processingAwareFilledButton(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = horizontalPadding,
                )
                .fillMaxWidth(1f)
                .withTestTag("inviteMemberButton"),
            text = Texts.getString(R.string.button_add),
            processingText = Texts.getString(R.string.button_continue_processing),
            processing = isProcessing,
            enabled = validatorStatus == ValidatorStatus.Valid && msisdn.isNotEmpty(),
            onClick = {
                focusManager.clearFocus()
                onMemberAction()
            }
        )
    }
}

/**
 * Declared on `ColumnScope` because it calls `weight`, so it can only be used directly inside a
 * `Column`, as `InviteMemberContent` does.
 */
@Composable
fun ColumnScope.InviteMemberBodyContent(
    msisdn: String,
    validatorStatus: ValidatorStatus,
    members: List<SubscriberSelectionItem>,
    permission: Permission,
    isProcessing: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onPickContactClick: () -> Unit,
    onInfoClick: () -> Unit,
    onSubscriberClick: (SubscriberId) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // The whole list, header section included, gets the disabled look while processing. The
    // individual controls below still receive their own enabled flags, because the modifier alone
    // is not relied on to block input.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, fill = true)
            .disabledStateModifier(disabled = isProcessing)
            .withThemeBackground(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding,
        )
    ) {
        // The number entry and permission section is always the first list item, so it scrolls
        // together with the subscriber rows instead of staying fixed.
        item {
            InviteMemberPermissionSection(
                msisdn = msisdn,
                validatorStatus = validatorStatus,
                permission = permission,
                hasMembers = members.isNotEmpty(),
                isProcessing = isProcessing,
                onMsisdnChanged = onMsisdnChanged,
                onPickContactClick = onPickContactClick,
                onInfoClick = onInfoClick
            )
        }

        // Rows are keyed by the subscriber id value, so each row keeps its identity when the list
        // changes and `animateItem` can animate moves. These keys must be unique within the list,
        // so duplicate ids would break the lazy list.
        items(
            items = members,
            key = { it.id.value },
            contentType = { it.javaClass }
        ) {
            // A row click clears focus without forcing it, then reports only the clicked item's id
            // upward. Selecting a subscriber is left to the view model.
            SubscriberRow(
                modifier = Modifier
                    .padding(bottom = itemBottomPadding)
                    .animateItem()
                    .fillMaxWidth(),
                item = it,
                onClick = { item ->
                    focusManager.clearFocus(force = false)
                    onSubscriberClick(item.id)
                },
                enabled = !isProcessing
            )
        }
    }
}

/**
 * `hasMembers` and `permission` together decide which of the optional blocks below the contacts
 * button appear. `isProcessing` disables the text field and the contacts button.
 */
@Composable
fun InviteMemberPermissionSection(
    msisdn: String,
    validatorStatus: ValidatorStatus,
    permission: Permission,
    hasMembers: Boolean,
    isProcessing: Boolean,
    onMsisdnChanged: (String) -> Unit,
    onPickContactClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = Texts.getString(R.string.bundling_member_enter_number_title),
            modifier = Modifier
                .semantics { heading() }
                .withTestTag("inviteMemberTitleText"),
            style = MaterialTheme.typography.h2
        )
        // The same vertical padding separates the title, the field and the contacts button,
        // matching the list's own vertical content padding.
        Spacer(Modifier.height(verticalPadding))
        ExtendedMsisdnTextField(
            modifier = Modifier.fillMaxWidth(),
            value = msisdn,
            status = validatorStatus,
            label = Texts.getString(R.string.bundling_member_msisdn_label),
            enabled = !isProcessing,
            hint = Texts.getString(R.string.bundling_member_msisdn_hint),
            onValueChange = onMsisdnChanged
        )
        Spacer(Modifier.height(verticalPadding))

        // Opens contact picking through the view model. It is disabled while processing, so a new
        // number cannot be chosen mid-request.
        textButtonWithPadding(
            modifier = Modifier.withTestTag("pickFromContactsLinkButton"),
            text = Texts.getString(R.string.bundling_member_pick_from_contacts),
            enabled = !isProcessing,
            onClick = onPickContactClick
        )

        // The invoice contacts header is hidden only when there is nothing to list and contacts are already accessible.
        if (hasMembers || permission != Permission.GRANTED) {
            Spacer(Modifier.height(verticalPadding))
            Divider()
            Spacer(Modifier.height(verticalPadding))
            Text(
                text = Texts.getString(R.string.bundling_member_pick_from_invoice_contacts),
                modifier = Modifier
                    .semantics { heading() }
                    .withTestTag("pickFromInvoiceContactsText"),
                style = MaterialTheme.typography.h5
            )
            Spacer(Modifier.height(horizontalPadding))
        }

        // Shown whenever permission is not granted, whatever the member count. With no members and
        // no permission, the header and this card both appear. With members and permission
        // granted, the header appears without the card. Its button calls `onInfoClick`, which the
        // screen wires to `launchSmartIdClicked`.
        if (permission != Permission.GRANTED) {
            DefaultTitledDisclaimerCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("enterSecurityCode"),
                title = Texts.getString(R.string.bundling_member_smart_id_title),
                message = Texts.getString(R.string.bundling_member_smart_id_subtitle),
                buttonText = Texts.getString(R.string.bundling_member_smart_id_action),
                onClick = onInfoClick
            )
        }
    }
}
