package sk.o2.mojeo2.invoicedelivery.msisdn

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.validation.ValidatorStatus

/** The MSISDN screen prefills the first stored number and validates it; with no delivery it stays empty. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDeliveryMsisdnViewModelTest {
    init {
        EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl("http://127.0.0.1:9/"))
    }

    private var delivery: InvoiceDelivery? = null
    private val repository = object : InvoiceDeliveryRepository {
        override var emailModification: InvoiceDeliveryEmailModification? = null
        override suspend fun sync(force: Boolean) {}
        override suspend fun loadSyncTimestamp() = 0L
        override suspend fun modifyInvoiceDelivery(msisdns: List<Msisdn>) {}
        // Like the database, the stored delivery arrives a moment after setup starts collecting.
        override val deliveryFlow: Flow<InvoiceDelivery?> = flow {
            delay(50)
            emit(delivery)
        }
    }
    private val viewModel = InvoiceDeliveryMsisdnViewModel(
        DispatcherProviderImpl(),
        InvoiceDeliveryMsisdnController(),
        repository,
        Analytics(emptySet()),
    )

    @After
    fun tearDown() = viewModel.clear()

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun theFirstStoredNumberIsPrefilledAndValidatedAfterTheDebounce() {
        val first = parseSecondary("0901123456")!!
        val second = parseSecondary("0902654321")!!
        delivery = InvoiceDelivery(InvoiceDelivery.Type.DIGITAL, InvoiceDelivery.Status.IDLE, listOf(first, second), 0L)

        viewModel.setup()
        idleUntil { viewModel.state.value.msisdnValidationStatus == ValidatorStatus.Valid }

        val state = viewModel.state.value
        assertEquals(first.value, state.msisdn)
        assertEquals(ValidatorStatus.Valid, state.msisdnValidationStatus)
        assertEquals("", state.msisdn2)
        assertEquals(ValidatorStatus.Pending, state.msisdn2ValidationStatus)
    }

    @Test
    fun withNoDeliveryNothingIsPrefilled() {
        viewModel.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("", viewModel.state.value.msisdn)
        assertEquals(ValidatorStatus.Pending, viewModel.state.value.msisdnValidationStatus)
    }
}
