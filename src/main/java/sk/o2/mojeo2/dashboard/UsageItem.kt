/*
 * Describes the usage summary item in a prepaid and a postpaid form. Both share optional data,
 * roaming, call and message amounts plus a flag for going to detail. Prepaid adds an optional
 * credit validity text. Postpaid adds a list of extra messages and a required billing cycle end
 * message.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.formatter.CallDuration
import sk.o2.formatter.DataSize
import sk.o2.formatter.MessagesCount

sealed class UsageItem : Item() {
    /**
     * Final, so both variants report the same key regardless of plan type or contents.
     */
    final override fun key() = "usage"

    abstract val data: Data?
    abstract val roaming: DataSize?
    abstract val calls: CallDuration?
    abstract val messages: MessagesCount?
    abstract val shouldGoToDetail: Boolean

    /**
     * The data allowance is one of four shapes: unlimited, a daily remaining amount, an amount
     * used, or an amount remaining. The item's data field is nullable, so a plan may carry none of
     * them.
     */
    sealed class Data {
        data object Unlimited : Data()
        data class DailyRemaining(val size: DataSize) : Data()
        data class Used(val size: DataSize) : Data()
        data class Remaining(val size: DataSize) : Data()
    }

    data class Prepaid(
        override val data: Data?,
        override val roaming: DataSize?,
        override val calls: CallDuration?,
        override val messages: MessagesCount?,
        override val shouldGoToDetail: Boolean,
        val creditValidToDate: String?,
    ) : UsageItem()

    data class Postpaid(
        override val data: Data?,
        override val roaming: DataSize?,
        override val calls: CallDuration?,
        override val messages: MessagesCount?,
        override val shouldGoToDetail: Boolean,
        val extraMessages: ArrayList<*>,
        val billingCycleEndMessage: String,
    ) : UsageItem()
}
