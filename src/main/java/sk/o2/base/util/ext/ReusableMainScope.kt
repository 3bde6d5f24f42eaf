package sk.o2.base.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.assertMainThread
import sk.o2.scoped.createScope

/**
 * Creates its main scope lazily on first launch and reuses it for later launches. After [cancel],
 * the next launch starts a new scope.
 */
class ReusableMainScope {

  private var scope: CoroutineScope? = null

  fun launch(block: suspend CoroutineScope.() -> Unit) {
    // All launches must come from the main thread.
    assertMainThread()
    if (scope == null) {
      // Main.immediate runs the block without a redispatch when already on the main thread.
      scope = createScope(Dispatchers.Main.immediate)
    }
    scope!!.launch(block = block)
  }

  /**
   * Cancels everything launched so far.
   */
  fun cancel() {
    scope?.cancel()
    scope = null
  }
}
