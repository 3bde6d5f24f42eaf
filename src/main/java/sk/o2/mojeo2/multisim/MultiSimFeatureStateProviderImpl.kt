/*
 * Combines the remote-config switch with the stored multi-SIM data. While the switch is false it
 * emits Disabled without observing the repository. When the switch changes, flatMapLatest cancels
 * the previous inner flow and starts the matching one. distinctUntilChanged drops repeats, such as
 * Disabled after Disabled when the switch turns off for an ineligible subscriber.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import sk.o2.config.ConfigDao
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class)
@Inject
class MultiSimFeatureStateProviderImpl(
    private val multiSimRepository: MultiSimRepository,
    private val configDao: ConfigDao,
) : MultiSimFeatureStateProvider {
    override val multiSimFeatureState: Flow<MultiSimFeatureState>
        get() = configDao.observe(MultiSimEnabledConfigKey)
            .flatMapLatest { multiSimEnabled ->
                if (multiSimEnabled) {
                    multiSimRepository.observeMultiSim().map { multiSim ->
                        when (multiSim) {
                            // No stored row yet is treated the same as an ineligible one.
                            null, MultiSim.Ineligible -> MultiSimFeatureState.Disabled
                            is MultiSim.Eligible -> MultiSimFeatureState.Enabled(multiSim = multiSim)
                        }
                    }
                } else {
                    flowOf(MultiSimFeatureState.Disabled)
                }
            }
            .distinctUntilChanged()
}
