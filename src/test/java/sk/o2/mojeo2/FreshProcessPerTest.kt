package sk.o2.mojeo2

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.impl.WorkManagerImpl
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Compose's main-thread dispatcher lives as long as the JVM, but before each test Robolectric empties
 * the main looper and the Choreographer's callback queues. A frame or run it had asked for is then
 * dropped, and it never asks again (it counts one as pending): in the next test no screen recomposes
 * (the first composition stays). Before each test this lets it ask again, and drops its own frame
 * callbacks as Robolectric drops the Choreographer's (the last test's screens, animating endlessly).
 */
class FreshProcessPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The app reads its backend's address when it starts: this JVM's own port is chosen first.
        chooseBackendPort()
        // The app's crash reporter hands an exception that nothing caught on to the JVM's default
        // handler, and ends the JVM (exit code 1) when there is none: a coroutine of an earlier
        // test's app failing after its test ended the whole test fork. The JVM prints it instead.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        }
        // WorkManager's instance too outlives its test's app: the next start (WorkManagerAtAppStart)
        // would keep the one bound to the last test's app.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
    }
}
