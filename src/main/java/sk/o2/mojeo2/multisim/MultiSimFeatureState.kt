/*
 * Either Disabled, or Enabled carrying the subscriber's eligible multi-SIM data.
 */
package sk.o2.mojeo2.multisim

sealed class MultiSimFeatureState {
    data class Enabled(val multiSim: MultiSim.Eligible) : MultiSimFeatureState()
    object Disabled : MultiSimFeatureState()
}
