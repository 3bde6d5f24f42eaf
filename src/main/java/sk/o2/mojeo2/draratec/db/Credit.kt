/*
 * Amount and optional validity end read from one credit row.
 */
package sk.o2.mojeo2.draratec.db

data class Credit(
    val amount: Double,
    val validToTimestamp: Long?,
)
