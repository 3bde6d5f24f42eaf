/*
 * Maps backend answer lists and operation strings to domain values.
 */
package sk.o2.nbo

import sk.o2.complex.model.ApiNboAnswer

/**
 * A null list gives an empty list, and an empty answer id throws from the NboAnswerId check.
 */
public fun List<ApiNboAnswer>?.toNboAnswers(): List<NboAnswer> =
    this?.map { answer ->
        NboAnswer(
            id = NboAnswerId(answer.id),
            value = answer.displayValue,
            priority = answer.priority,
        )
    } ?: emptyList()

/**
 * Matching is exact and case-sensitive, so any other string, for example "zmena", gives null
 * instead of failing.
 */
public fun toNboOperation(apiOperation: String): Nbo.Operation? {
    return when (apiOperation) {
        "Zmena" ->
            Nbo.Operation.MODIFY
        "ChangeTariff" ->
            Nbo.Operation.CHANGE_TARIFF
        "Aktivácia" ->
            Nbo.Operation.ACTIVATE
        else ->
            null
    }
}
