/*
 * Turns two config flags into one legacy bundling availability value and re-emits whenever either
 * flag changes; this is the LegacyBundlingAvailabilityProvider bound in the subscriber scope.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import sk.o2.base.di.SubscriberScope
import sk.o2.config.ConfigDao

@ContributesBinding(
    scope = SubscriberScope::class,
)
class LegacyBundlingAvailabilityProviderImpl(
    private val configDao: ConfigDao,
) : LegacyBundlingAvailabilityProvider {
    override val availability: Flow<LegacyBundlingAvailability?>
        get() = combine(
            configDao.observe(IsBundling2LiveConfigKey),
            configDao.observe(IsLegacyBundlingInvitationDisabledConfigKey),
        ) { isUnavailable, invitationDisabled ->
            when {
                // Checked first, so when both flags are true the result is UNAVAILABLE; AVAILABLE
                // needs both flags false.
                isUnavailable -> LegacyBundlingAvailability.UNAVAILABLE
                invitationDisabled -> LegacyBundlingAvailability.INVITATION_DISABLED
                else -> LegacyBundlingAvailability.AVAILABLE
            }
        }
}
