/*
 * Two suspending calls for switching Raltatia on or off from a coroutine.
 */
package sk.o2.networkbenchmarker.raltatia

interface Raltatia {
  suspend fun deactivate()
  suspend fun activate()
}
