package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

/**
 * May contain multiple transactions.
 * @property transactions - list of transactions
 */
@Serializable
data class TransactionRequest(val transactions: List<Transaction>)
