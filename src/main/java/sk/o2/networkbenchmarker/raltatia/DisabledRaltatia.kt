/*
 * No-op Raltatia whose activate and deactivate return immediately, doing nothing.
 */
package sk.o2.networkbenchmarker.raltatia

class DisabledRaltatia : Raltatia {
  override suspend fun deactivate() {}
  override suspend fun activate() {}
}
