/*
 * Builds the screen for inviting a member into a bundle from the view model's state. When
 * permission is granted, it shows a scrolling list of items with an invite button pinned below.
 * Otherwise it shows a SmartId prompt and an about-bundling button. Every user action is forwarded
 * to the view model as a method reference. The only local state is the remembered input
 * transformation and the focus manager. The processing flag turns off the field, the contact link
 * and the rows, and it shows the invite button as busy.
 */
package sk.o2.mojeo2.bundling.invite

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import sk.o2.compose.collectWithLifecycle
import sk.o2.mojeo2.base.composables.BlankButton
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SmartIdContainer
import sk.o2.mojeo2.base.composables.SubscriberRow
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.composables.TextField
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.disableInteractions
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.paddingLarge
import sk.o2.mojeo2.base.theme.paddingSmall
import sk.o2.mojeo2.base.validation.ValidatorStatus
import sk.o2.mojeo2.base.visualtransformation.msisdnInputVisualTransformation
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.user.UserPermission

@Composable
fun InviteBundlingMemberScreen(
    model: InviteBundlingMemberViewModel
) = ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
    // Each new state emission recomposes this whole Column, so the branch below is chosen again on
    // every change.
    val state by model.state.collectWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(Texts.bundlingCreateMemberNavTitle, onBackClick = { model.backClick() })
        // Only GRANTED shows the invite form; any other permission value falls through to the
        // SmartId prompt.
        if (state.permission == UserPermission.GRANTED)
            InviteBundlingMemberScreenContent(
                msisdn = state.msisdn,
                msisdnValidationStatus = state.msisdnValidationStatus,
                items = state.items,
                isProcessing = state.isProcessing,
                onMsisdnChange = model::msisdnChange,
                onContactPick = model::pickContact,
                onSubscriberSelectionChanged = model::subscriberClick,
                onInviteClick = model::inviteClick
            )
        else {
            // SmartIdPermissionNeeded is a ColumnScope extension because its weighted spacers need
            // a Column parent, so it must stay called inside this Column.
            SmartIdPermissionNeeded(
                onSmartIdClick = model::smartIdClick,
                onAboutBundlingClick = model::aboutBundlingClick
            )
        }
    }
}

@Composable
private fun InviteBundlingMemberContactPick(
    isProcessing: Boolean,
    onContactPick: () -> Unit
) {
    // While processing, the clickable modifier is replaced by the empty Modifier, so the link
    // looks the same but ignores taps instead of showing a disabled style.
    Text(
        Texts.bundlingCreateMemberPickContact,
        modifier = Modifier
            .wrapContentSize()
            .then(if (!isProcessing) Modifier.clickable { onContactPick() } else Modifier),
        color = linkColor,
        style = MaterialTheme.typography.button
    )
    Spacer(modifier = Modifier.requiredHeight(itemSpacing))
}

@Composable
private fun InviteBundlingMemberHeader() {
    Text(
        Texts.bundlingCreateMemberSubtitle,
        style = MaterialTheme.typography.h2
    )
    // The list already spaces items by itemSpacing, so this trailing spacer adds a second gap of
    // the same size below the header.
    Spacer(modifier = Modifier.requiredHeight(itemSpacing))
}

@Composable
private fun InviteBundlingMemberInputField(
    msisdn : String,
    onMsisdnChange : (String, Boolean) -> Unit,
    msisdnValidationStatus: ValidatorStatus,
    isProcessing: Boolean
) {
    TextField(
        label = Texts.bundlingCreateMemberMsisdn,
        text = msisdn,
        // Typed by the user, not picked from the subscriber list
        onTextChanged = { onMsisdnChange(it, false) },
        placeholderText = Texts.bundlingCreateMemberMsisdnHint,
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Done,
        visualTransformation = remember { msisdnInputVisualTransformation() },
        error = Texts.errorInvalidTelNumber.takeIf {
            // The error shows only for non-empty text, so an empty field stays free of errors even
            // when its status is Invalid; for example, "" with Invalid gives a null error, while
            // "12" with Invalid shows the invalid-number text.
            msisdn.isNotEmpty() && msisdnValidationStatus == ValidatorStatus.Invalid
        },
        isEnabled = !isProcessing
    )
    Spacer(modifier = Modifier.requiredHeight(itemSpacing))
}

@Composable
private fun InviteBundlingMemberSubscriberLabel()  {
    // The divider and the large gap set the subscriber section apart from the input and
    // contact-pick items above it.
    Divider()
    Spacer(modifier = Modifier.requiredHeight(paddingLarge))
    Text(
        Texts.bundlingCreateMemberSubscriberSelectionLabel,
        modifier = Modifier.wrapContentSize(),
        style = MaterialTheme.typography.h5
    )
    Spacer(modifier = Modifier.requiredHeight(paddingSmall))
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun InviteBundlingMemberScreenContent(
    msisdn: String,
    msisdnValidationStatus: ValidatorStatus,
    items: List<InviteBundlingMemberItem>,

    isProcessing: Boolean,

    onMsisdnChange: (String, Boolean) -> Unit,
    onContactPick: () -> Unit,
    onSubscriberSelectionChanged: (SubscriberId) -> Unit,
    onInviteClick : () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // disableInteractions blocks input over the whole content while processing, on top of the
    // isEnabled flags passed to each widget.
    Column(
        Modifier
            .fillMaxSize()
            .disableInteractions(isProcessing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives the list all the height the button does not use, so the button stays at
        // the bottom and only the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            contentPadding = PaddingValues(defaultPadding),
            verticalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // Keys must be unique within the list; they keep item identity across updates, which
            // animateItemPlacement needs to animate moves. The content type is the item's class
            // name, so rows of the same kind can reuse each other's composition.
            items(
                items = items,
                key = { item -> item.key },
                contentType = { item -> item::class.simpleName },
                itemContent = { item ->
                    val modifier = Modifier
                        .animateItemPlacement()
                        .fillMaxWidth()
                        .wrapContentHeight()
                    when(item) {
                        // Only SubscriberRow receives the animated modifier built above, so the
                        // header, input, contact link and label items do not animate placement.
                        // Header, ContactPick and SubscriberLabel are matched by equality, while
                        // InputField and SubscriberSelectionItem are matched by type.
                        InviteBundlingMemberItem.Header -> InviteBundlingMemberHeader()
                        is InviteBundlingMemberItem.InputField -> InviteBundlingMemberInputField(
                            msisdn = msisdn,
                            onMsisdnChange = onMsisdnChange,
                            msisdnValidationStatus = msisdnValidationStatus,
                            isProcessing = isProcessing
                        )
                        InviteBundlingMemberItem.ContactPick -> InviteBundlingMemberContactPick(
                            isProcessing = isProcessing,
                            onContactPick = onContactPick
                        )
                        InviteBundlingMemberItem.SubscriberLabel -> InviteBundlingMemberSubscriberLabel()
                        is InviteBundlingMemberItem.SubscriberSelectionItem -> {
                            // The list item is mapped field by field to the shared
                            // SubscriberSelectionItem, with selected becoming isSelected.
                            SubscriberRow(
                                subscriberSelectionItem = SubscriberSelectionItem(
                                    subscriberId = item.subscriberId,
                                    msisdn = item.msisdn,
                                    contactName = item.contactName,
                                    tariffName = item.tariffName,
                                    isSelected = item.selected,
                                ),
                                onItemClicked = {
                                    focusManager.clearFocus(force = false)
                                    onSubscriberSelectionChanged(it) },
                                modifier = modifier,
                                isEnabled = !isProcessing
                            )
                        }
                    }
                }
            )
        }
        // The button is enabled only when the status is Valid and the text is non-empty. A Valid
        // status with an empty field still leaves it disabled. While processing, it shows as busy
        // instead of changing its enabled rule.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = defaultPadding,
                    top = paddingSmall,
                    end = defaultPadding,
                    bottom = defaultPadding,
                ),
            text = Texts.actionInvite,
            isEnabled = msisdnValidationStatus == ValidatorStatus.Valid && msisdn.isNotEmpty(),
            isBusy = isProcessing,
            onClick = onInviteClick,
        )
    }
}

@Composable
private fun ColumnScope.SmartIdPermissionNeeded(
    onSmartIdClick: () -> Unit,
    onAboutBundlingClick: () -> Unit,
) {
    // This weighted spacer and the one after the container share the free height equally, which
    // centres the SmartId container vertically between the toolbar and the bottom button.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )
    SmartIdContainer(
        modifier = Modifier
            .padding(
                start = defaultPadding,
                end = defaultPadding,
                top = defaultPadding,
            ),
        onSmartIdClick = onSmartIdClick,
    )
    Spacer(
        modifier = Modifier
            .weight(1f)
    )
    // The horizontal padding is twice defaultPadding, so this button is narrower than the invite
    // button on the granted screen.
    BlankButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = defaultPadding + defaultPadding,
                vertical = defaultPadding,
            ),
        text = Texts.bundlingCreateMemberSmartIdAboutBundling,
        onClick = onAboutBundlingClick
    )
}
