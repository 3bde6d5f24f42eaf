/*
 * A singleton dashboard item whose key is a fixed constant string.
 */
package sk.o2.mojeo2.dashboard

data object StartDraraTecSetupWizardItem : Item() {

    override fun key() = "start_kid_sim_setup"
}
