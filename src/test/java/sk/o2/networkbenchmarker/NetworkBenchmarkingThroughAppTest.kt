// Once the user enables network benchmarking and the location and phone-state permissions are
// granted, the app's NetworkBenchmarkerImpl activates the Raltatia SDK through RealRaltatia, which
// schedules the SDK's measurement job; disabling it withdraws the consent and cancels the job.
package sk.o2.networkbenchmarker

import android.Manifest
import android.app.job.JobScheduler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltatia.T2
import com.raltatia.sdk.domain.RaltatiaSdk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.di.AppGraph

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NetworkBenchmarkingThroughAppTest {

    @After
    fun stopApp() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return condition()
    }

    @Test
    fun measurementIsScheduledOnlyWhileEnabledWithThePermissions() {
        val app = RuntimeEnvironment.getApplication() as App
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        val benchmarker = Graphs.requireGraph<AppGraph>().scopedInstances.filterIsInstance<NetworkBenchmarkerImpl>().single()
        fun measurementScheduled() = scheduler.allPendingJobs.any { it.id == T2.MEASUREMENT_JOB_ID }

        // Enabled without the permissions: nothing runs.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        benchmarker.enable()
        assertFalse(waitFor { measurementScheduled() })

        // The permissions are re-read once the permission request is handled (MainActivity tells the store).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        benchmarker.systemPermissionStore.notifyPermissionsChanged()
        assertTrue(waitFor { measurementScheduled() })
        assertTrue(RaltatiaSdk.a(app))
        // The job runs in the SDK's job service, which the system must be able to bind.
        val job = scheduler.allPendingJobs.single { it.id == T2.MEASUREMENT_JOB_ID }
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)

        benchmarker.disable()
        assertTrue(waitFor { !measurementScheduled() })
        assertFalse(RaltatiaSdk.a(app))
        assertEquals(NetworkBenchmarker.State.DISABLED, runBlocking { benchmarker.state.first { it != null } })
    }
}
