/*
 * A Tutela whose activate and deactivate return at once without touching any SDK.
 */
package sk.o2.networkbenchmarker.tutela

internal class DisabledTutela : Tutela {
  override suspend fun deactivate() {}
  override suspend fun activate() {}
}
