package sk.o2.businessmessages.ui.list

import sk.o2.base.view.diff.ListDiffer

/** Computes minimal diff between two lists of business messages items */
internal class BusinessMessagesItemsListDiffer : ListDiffer<Item>(
    { oldItem, newItem ->
        when (oldItem) {
            is DateItem -> newItem is DateItem && oldItem.date == newItem.date
            is NonDefaultSubscriberItem -> newItem is NonDefaultSubscriberItem
            is SystemNotificationsDisabled -> newItem is SystemNotificationsDisabled
            is MessageItem -> newItem is MessageItem && oldItem.message.id == newItem.message.id
            // there is always only one ActivatePushItem in the list, so the instances are always the same
            is ActivatePushItem -> newItem is ActivatePushItem
        }
    }
)
