/*
 * Data class holding a prospect's id, owning user, customer swap availability flag and last sync
 * timestamp.
 */
package sk.o2.mojeo2.prospect

import sk.o2.user.UserId

data class Prospect(
        val id: ProspectId,
        val isCustomerSwapAvailable: Boolean,
        val syncTimestamp: Long,
        val userId: UserId,
) {
}
