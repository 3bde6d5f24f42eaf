package sk.o2.base.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.assertMainThread
import sk.o2.scoped.createScope

/**
 * Creates its main scope lazily on first launch and reuses it for later launches.
 */
class ReusableMainScope {

  private var scope: CoroutineScope? = null

  fun launch(block: suspend CoroutineScope.() -> Unit) {
    // All launches must come from the main thread.
    assertMainThread()
    if (scope == null) {
      scope = createScope(Dispatchers.Main.immediate)
    }
    scope!!.launch(block = block)
  }
}
