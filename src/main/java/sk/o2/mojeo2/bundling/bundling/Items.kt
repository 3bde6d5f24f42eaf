/*
 * List helper: true when no Simple member has benefits, including for an empty list.
 */
package sk.o2.mojeo2.bundling.bundling

internal fun List<ActiveGroupItem>.hasNoSimpleMembersWithBenefits(): Boolean {
    return none { it is ActiveGroupItem.Member.Simple && it.hasBenefits }
}
