package sk.o2.mojeo2.bundling2.cashback.transactions

import sk.o2.mojeo2.bundling.cashback.transactions.BurnPresentationStatus
import sk.o2.mojeo2.bundling.cashback.transactions.EarnPresentationStatus

/**
 * The list's earn and burn display types are the group-sharing ones (same values, same mapping).
 */
typealias EarnDisplayType = EarnPresentationStatus

typealias BurnDisplayType = BurnPresentationStatus
