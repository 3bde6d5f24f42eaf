package sk.o2.mojeo2.usage

import app.cash.sqldelight.TransactionWithoutReturn
import io.ktor.http.ParametersBuilder
import sk.o2.mojeo2.usage.db.TotalUsageQueries
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.net.appendIfNotNull
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries
import sk.o2.subscriber.SubscriberId

// Replaces the stored usage of the subscriber; a null usage only clears it
internal fun replaceTotalUsage(
    queries: TotalUsageQueries,
    subscriberId: SubscriberId,
    totalUsage: TotalUsage?,
): TransactionWithoutReturn.() -> Unit = {
    queries.delete(subscriberId)
    if (totalUsage != null) {
        // The delete runs first, so the subscriber has at most this one row afterwards. Argument
        // order must match the insert query's columns, with subscriberId last.
        queries.insert(
            totalUsage.dataBytes,
            totalUsage.dataPrice,
            totalUsage.callSeconds,
            totalUsage.callPrice,
            totalUsage.messagesCount,
            totalUsage.messagesPrice,
            totalUsage.otherCharges,
            totalUsage.otherChargesPrice,
            totalUsage.generatedTimestamp,
            totalUsage.discountOtherPrice,
            totalUsage.addOnsPrice,
            totalUsage.dataNonFreeBytes,
            totalUsage.dataNonFreePrice,
            totalUsage.voiceNonFreeSeconds,
            totalUsage.voiceNonFreePrice,
            totalUsage.smsMmsNonFreeCount,
            totalUsage.smsMmsNonFreePrice,
            subscriberId,
        )
    }
}

/**
 * promotionId and status are always sent; targetMsisdn goes through appendIfNotNull.
 */
internal fun nboAnswerFormBody(
    nboId: NboId,
    answerId: NboAnswerId,
    targetMsisdn: Msisdn?,
): ParametersBuilder.() -> Unit = {
    append("promotionId", nboId.value)
    append("status", answerId.value)
    appendIfNotNull("targetMsisdn", targetMsisdn?.value)
}

// Updates the timestamp and inserts a row when no existing one was updated
internal fun saveAssetUpdateTimestamp(
    queries: ServicesAssetUpdateTimestampQueries,
    updateTimestamp: String,
    subscriberId: SubscriberId,
): TransactionWithoutReturn.() -> Unit = {
    // The built queries have no update: their insert is INSERT OR REPLACE on the subscriberId key,
    // which updates the subscriber's row or inserts one.
    queries.insert(updateTimestamp, subscriberId)
}
