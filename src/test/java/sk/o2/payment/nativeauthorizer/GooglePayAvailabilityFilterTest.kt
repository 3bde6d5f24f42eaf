package sk.o2.payment.nativeauthorizer

import com.google.android.gms.wallet.PaymentsClient
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.payment.model.NativePaymentMethod.MerchantParams.CardNetwork
import sk.o2.serialization.defaultJson

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GooglePayAvailabilityFilterTest {
    private val filter = GooglePayAvailabilityFilter(
        DispatcherProviderImpl(),
        GooglePayClientProviderImpl(RuntimeEnvironment.getApplication(), Json.defaultJson, EnvironmentConfigImpl("http://127.0.0.1:9/")),
    )

    @After
    fun tearDown() = PaymentsClient.setTestAnswers(false, null)

    @Test
    fun googlePayIsOfferedOnlyWhenTheWalletIsReadyForTheCardNetworks() = runBlocking {
        val networks = listOf(CardNetwork("VISA"), CardNetwork("MASTERCARD"))
        assertFalse(filter.filter(networks))

        PaymentsClient.setTestAnswers(true, null)
        assertTrue(filter.filter(networks))
    }
}
