package sk.o2.mojeo2.trackedorder

import kotlinx.coroutines.flow.Flow
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.url.appendQuery

public fun UrlDao.orderDetailFlow(): Flow<Url> {
    // The given Url is passed to url as the default for the "order_detail" key.
    return url("order_detail", Url("https://www.operator.example/ako-nakupovat/stav-objednavky/detail"))
}

/**
 * Appends the secure number as the secureOrderNumber query parameter, interpolated exactly as
 * given.
 */
internal fun Url.addOrderSecureNumber(secureNumber: String): Url {
    return appendQuery(query = "secureOrderNumber=${secureNumber}")
}
