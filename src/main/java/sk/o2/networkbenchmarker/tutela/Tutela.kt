/*
 * Suspend-based on/off switch for Tutela collection, implemented by RealTutela and DisabledTutela.
 */
package sk.o2.networkbenchmarker.tutela

interface Tutela {
  suspend fun deactivate()
  suspend fun activate()
}
