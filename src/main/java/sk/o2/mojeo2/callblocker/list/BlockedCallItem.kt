/*
 * Holds one day's blocked calls for the call blocker list, keyed by timestamp.
 */
package sk.o2.mojeo2.callblocker.list

data class BlockedCallItem(
    val timestamp: Long,
    val blockedCall: List<Any>, //TODONahradit realnym objektom
    override val listKey: String = "$timestamp",
) : CallBlockerItem()
