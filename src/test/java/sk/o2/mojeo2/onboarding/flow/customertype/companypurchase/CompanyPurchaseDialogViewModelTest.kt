package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl
import sk.o2.url.db.UrlQueries
import sk.o2.url.impl.AppDatabaseImpl
import sk.o2.url.db.Url as UrlRow

/** A company buyer is sent to the e-shop's offer page, the stored address before the built-in one. */
@RunWith(RobolectricTestRunner::class)
class CompanyPurchaseDialogViewModelTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val urlDao = UrlDaoImpl(UrlQueries(driver, UrlRow.Adapter(IdColumnAdapter(::Url))), DispatcherProviderImpl())
    private val opened = mutableListOf<Pair<String, Boolean>>()
    private val screens = mutableListOf<String>()
    private lateinit var viewModel: CompanyPurchaseDialogViewModel

    private fun openDialog() {
        EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl("http://127.0.0.1:9/"))
        viewModel = CompanyPurchaseDialogViewModel(
            state = CompanyPurchaseDialogViewModel.State(null),
            dispatcherProvider = DispatcherProviderImpl(),
            urlDao = urlDao,
            intentHelper = object : IntentHelper {
                override fun openCustomTab(url: String, useDefaultShareState: Boolean) {
                    opened += url to useDefaultShareState
                }
            },
            logger = object : OnboardingAnalyticsLogger {
                override fun trackScreen(screen: String) {
                    screens += screen
                }
                override fun trackEvent(name: String, properties: sk.o2.analytics.Analytics.Params.() -> Unit) = Unit
                override fun clear() = Unit
                override fun onDestroy() = Unit
            },
            navigator = CompanyPurchaseDialogController(),
        )
        viewModel.setup()
    }

    // The view model collects on the main looper, which Robolectric runs only when asked to.
    private fun awaitUrl() {
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.state.value.shopUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() = viewModel.clear()

    @Test
    fun confirmOpensTheStoredOfferAddressInACustomTab() {
        urlDao.saveAll(linkedMapOf("eshop_offer" to Url("https://shop.test/firmy")))
        openDialog()
        awaitUrl()

        viewModel.confirmClick()

        assertEquals(listOf("https://shop.test/firmy" to true), opened)
        assertEquals(listOf("Nakupujete na firmu?"), screens)
    }

    @Test
    fun withoutAStoredAddressTheBuiltInOfferPageOpens() {
        openDialog()
        awaitUrl()

        viewModel.confirmClick()

        assertEquals(listOf("https://www.operator.example/ponuka/mobilne-sluzby" to true), opened)
    }
}
