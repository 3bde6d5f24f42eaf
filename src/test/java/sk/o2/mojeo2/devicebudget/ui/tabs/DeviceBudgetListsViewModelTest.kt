package sk.o2.mojeo2.devicebudget.ui.tabs

import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution.ContributionBonusType
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.SimpleTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

/** The activated and planned pages split agreements and bonuses by whether they are scheduled. */
@RunWith(RobolectricTestRunner::class)
class DeviceBudgetListsViewModelTest {
    private val tariffId = TariffId("T-1")

    private fun contribution(name: String, scheduled: Boolean) = DeviceBudget.Contribution(
        name = name,
        msisdn = Msisdn("901123456"),
        activeToTimestamp = null,
        bonusAmount = 10.0,
        bonusType = ContributionBonusType.REGULAR,
        tariffId = tariffId,
        tariffActivationTimestamp = 1_000L,
        discounted = false,
        scheduled = scheduled,
    )

    private fun agreement(hardware: String, scheduled: Boolean) = DeviceBudget.Agreement(
        validFromTimestamp = 2_000L,
        validToTimestamp = 3_000L,
        purchasedHardware = listOf(hardware, "$hardware case"),
        installmentAmount = 15.0,
        terminationFee = 99.0,
        scheduled = scheduled,
    )

    private val budget = DeviceBudget(
        activeContributionsAmount = 10.0,
        scheduledContributionsAmount = 10.0,
        activeInstallmentsAmount = 15.0,
        scheduledInstallmentsAmount = 15.0,
        availableAmount = 0.0,
        contributions = listOf(contribution("Now", scheduled = false), contribution("Later", scheduled = true)),
        agreements = listOf(agreement("Phone", scheduled = false), agreement("Watch", scheduled = true)),
    )

    private val budgetRepository = object : DeviceBudgetRepository {
        val budget = MutableStateFlow<DeviceBudget?>(null)
        override suspend fun sync() = Unit
        override fun observeDeviceBudget(): Flow<DeviceBudget?> = budget
    }

    private val tariffRepository = object : TariffDetailsRepository {
        override fun observeTariffs(): Flow<Map<TariffId, TariffDetails>> = flowOf(
            mapOf(tariffId to SimpleTariffDetails(tariffId, "Tariff One", null, 0, null, null, null, null)),
        )
        override fun observeTariffDetails(id: TariffId): Flow<TariffDetails?> = flowOf(null)
        override fun observeTariffGroups(): Flow<List<FullTariffDetails>> = flowOf(emptyList())
    }

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 5_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return checkNotNull(read())
    }

    @Test
    fun scheduledItemsArePlannedTheOthersActivatedDevicesFirst() {
        EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl("http://127.0.0.1:9/"))
        val activated = DeviceBudgetActivatedViewModel(
            DeviceBudgetActivatedViewModel.State(null), DispatcherProviderImpl(), budgetRepository, tariffRepository,
        )
        val planned = DeviceBudgetPlannedViewModel(
            DeviceBudgetPlannedViewModel.State(null), DispatcherProviderImpl(), budgetRepository, tariffRepository,
        )
        activated.setup()
        planned.setup()
        budgetRepository.budget.value = budget

        val activatedItems = await { activated.state.value.bonuses?.takeIf { it.isNotEmpty() } }
        val plannedItems = await { planned.state.value.bonuses?.takeIf { it.isNotEmpty() } }

        assertEquals(listOf("Phone\nPhone case", "Now"), activatedItems.map { it.title })
        assertEquals(listOf("Watch\nWatch case", "Later"), plannedItems.map { it.title })
        assertEquals(setOf(DeviceBudgetItem.State.ACTIVATED), activatedItems.map { it.state }.toSet())
        assertEquals(setOf(DeviceBudgetItem.State.PLANNED), plannedItems.map { it.state }.toSet())
        // A device row carries its instalment as payment; a bonus row lowers the budget and names its tariff.
        assertEquals(15.0, activatedItems[0].payment!!, 0.0)
        assertEquals(-10.0, activatedItems[1].amount, 0.0)
        assertEquals("Tariff One", activatedItems[1].label)
        // Planned rows show their start as pending date, activated rows as activation date.
        assertEquals(2_000L, plannedItems[0].pendingDate)
        assertEquals(1_000L, activatedItems[1].activatedDate)

        activated.clear()
        planned.clear()
    }
}
