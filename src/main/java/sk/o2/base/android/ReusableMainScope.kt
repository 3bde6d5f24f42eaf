package sk.o2.base.android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sk.o2.scoped.createScope

/**
 * The scope is created lazily on the first call and reused by later calls.
 */
class ReusableMainScope {

    private var scope: CoroutineScope? = null

    operator fun invoke(block: suspend CoroutineScope.() -> Unit) {
        when {
            scope != null -> {
                scope!!.launch(block = block)
            }
            else -> {
                // Main.immediate runs the block without a redispatch when already on the main
                // thread.
                scope = createScope(Dispatchers.Main.immediate)
                scope!!.launch(block = block)
            }
        }
    }
}
