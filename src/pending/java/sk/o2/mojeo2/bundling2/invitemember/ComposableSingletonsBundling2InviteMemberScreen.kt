package sk.o2.mojeo2.bundling2.invitemember

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserPermission
import sk.o2.validation.ValidatorStatus

// Sample content with two selectable subscribers and granted permission
internal val `lambda-1`: @Composable () -> Unit = {
    val memberInfo = "0948123456"
    ScreenBody(
        memberPhoneNumber = memberInfo,
        memberPhoneNumberStatus = ValidatorStatus.Valid,
        subscribers = listOf(
            SubscriberSelectionItem(
                subscriberId = SubscriberId("id1:postpaid"),
                msisdn = Msisdn("948222333"),
                name = null,
                tariff = "Tariff 1",
                isSelected = false,
            ),
            SubscriberSelectionItem(
                subscriberId = SubscriberId("id2:postpaid"),
                msisdn = Msisdn("094812356"),
                name = "Jana Vzorova",
                tariff = "Tariff 2",
                isSelected = true,
            ),
        ),
        userPermission = UserPermission.GRANTED,
        isBusy = false,
        onChange = {},
        onViewContacts = {},
        onContactsViewed = {},
        primaryActionListener = {},
        secondaryActionListener = {}
    ) { }
}

// Sample content without subscribers where the permission needs elevation
internal val `lambda-2`: @Composable () -> Unit = {
    val memberInfo = "0948123456"
    ScreenBody(
        memberPhoneNumber = memberInfo,
        memberPhoneNumberStatus = ValidatorStatus.Valid,
        subscribers = listOf(),
        userPermission = UserPermission.NEEDS_ELEVATION,
        isBusy = false,
        onChange = {},
        onViewContacts = {},
        onContactsViewed = {},
        primaryActionListener = {},
        secondaryActionListener = {}
    ) { }
}
