package sk.o2.push.simulated

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import org.robolectric.shadows.ShadowLog

/**
 * WorkManager as the app would have it (the startup initializer of work-runtime's manifest), here
 * with background threads for its workers and its database (Room refuses the main thread); delayed
 * runs go to [delays] and WorkManager reads the time from [clock] when given.
 * The test JVM keeps WorkManager's singleton across tests, so an earlier test's instance (bound to
 * that test's application) is dropped first.
 */
fun initWorkManagerForTest(context: Context, delays: RunnableScheduler? = null, clock: Clock? = null): WorkManager {
    forgetWorkManager()
    ShadowLog.stream = System.out
    val configuration = Configuration.Builder()
        .setMinimumLoggingLevel(Log.DEBUG)
        // The scheduler that runs work at once serves only the app's default process: the test's.
        .setDefaultProcessName(Application.getProcessName())
        .setExecutor(Executors.newSingleThreadExecutor())
        .setTaskExecutor(Executors.newSingleThreadExecutor())
    if (delays != null) configuration.setRunnableScheduler(delays)
    if (clock != null) configuration.setClock(clock)
    WorkManager.initialize(context, configuration.build())
    return WorkManager.getInstance(context)
}

/** Drops WorkManager's singleton, so that an initializer (the test's or the startup provider's) can make it again. */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
