package sk.o2.mojeo2.bundling.cashback.transactions

/**
 * How a payout shows in the list; rows and texts pick by declaration order (completed first).
 */
enum class BurnPresentationStatus { COMPLETED, PENDING }

/**
 * How an earned cashback shows in the list; rows and texts pick by declaration order.
 */
enum class EarnPresentationStatus { COMPLETED, OMITTED }
