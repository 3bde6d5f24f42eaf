/*
 * Carries the bundling group id and the benefit that a member-benefit suspension refers to.
 */
package sk.o2.mojeo2.bundling

data class BundlingSetMemberBenefitSuspensionContext(
    val groupId: Bundling.Group.Id,
    val benefit: Bundling.Benefit
) {
    companion object
}
