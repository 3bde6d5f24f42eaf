/*
 * Singleton dashboard item with no data and one constant key.
 */
package sk.o2.mojeo2.dashboard

internal data object DraraTecLimitsManagementItem : Item() {
    override fun key(): String = "kid_sim_limits_management"
}
