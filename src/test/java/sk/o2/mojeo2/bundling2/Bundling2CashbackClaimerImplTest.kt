package sk.o2.mojeo2.bundling2

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@RunWith(RobolectricTestRunner::class)
class Bundling2CashbackClaimerImplTest {
    private var ibanDeletions = 0

    private val unexpected = Proxy.newProxyInstance(
        Bundling2Repository::class.java.classLoader,
        arrayOf(Bundling2Repository::class.java),
    ) { _, method, _ -> error("Unexpected call ${method.name}") } as Bundling2Repository

    /** A repository whose group is known and whose IBAN deletion succeeds; other calls are not expected. */
    private val repository = object : Bundling2Repository by unexpected {
        override suspend fun loadTierId(): Result<Bundling2.TierId> = Result.success(tier10Id)

        override suspend fun deleteIban(): Result<Unit> {
            ibanDeletions++
            return Result.success(Unit)
        }
    }

    @Test
    fun deletingTheIbanDeletesItBeforeReportingSuccess() {
        val claimer = Bundling2CashbackClaimerImpl(DispatcherProviderImpl(), repository)
        val events = mutableListOf<Bundling2CashbackClaimer.Event>()
        val collecting = CoroutineScope(Dispatchers.Main).launch { claimer.events.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()

        claimer.deleteIban()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ibanDeletions)
        assertEquals(listOf(Bundling2CashbackClaimer.Event.DeleteIbanEvent.Success), events)
        collecting.cancel()
        claimer.clear()
    }
}
