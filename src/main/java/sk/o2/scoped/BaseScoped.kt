package sk.o2.scoped

import androidx.annotation.CallSuper
import dev.zacsweers.metro.DefaultBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Subclasses contributed into a set join Set<Scoped>, whose members the graph sets up and clears.
@DefaultBinding<Scoped>
public abstract class BaseScoped(dispatcher: CoroutineDispatcher) : Scoped {

    /**
     * Created at construction. Once clear cancels it, it cannot be restarted, and later launches
     * in it never run.
     */
    protected val scope: CoroutineScope = createScope(dispatcher)

    @CallSuper
    override fun clear() {
        scope.cancel()
    }

    /**
     * Empty, but subclasses must still call super so future base logic runs.
     */
    @CallSuper
    override fun onDestroy() {
        /* no-op */
    }
}
