package sk.o2.mojeo2

import io.ktor.http.Url
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.base.di.Graphs
import sk.o2.dynamiclink.DynamicLinkResolver
import sk.o2.mojeo2.db.UserInfo as UserInfoRow
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDao
import sk.o2.version.VersionChecker

/**
 * What the first screen and a deep link are chosen from. The tracked order is looked up only when
 * a link asks for it, under the origin that matches the signed-in state.
 */
class InitialArguments(
    val isVersionSupported: Boolean,
    val onboardingCheckpoint: OnboardingState.Checkpoint?,
    val userInfo: UserInfo?,
    val trackedOrder: () -> TrackedOrder?,
)

internal fun buildInitialArguments(
    versionChecker: VersionChecker,
    onboardingStateDao: OnboardingStateDao,
    trackedOrderDao: TrackedOrderDao,
): InitialArguments {
    val userInfo = Graphs.requireGraph<MainGraph>().userInfoQueries.userInfo().executeAsOneOrNull()?.toUserInfo()
    return InitialArguments(
        isVersionSupported = versionChecker.isVersionSupported(),
        onboardingCheckpoint = onboardingStateDao.loadState()?.checkpoint,
        userInfo = userInfo,
        trackedOrder = {
            trackedOrderDao.loadTrackedOrder(
                if (userInfo == null) TrackedOrder.Origin.ONBOARDING_VIA_INTRO else TrackedOrder.Origin.ONBOARDING_VIA_USER
            )
        },
    )
}

internal fun userInfo(rows: Flow<UserInfoRow?>): Flow<UserInfo?> = rows.map { it?.toUserInfo() }

private fun UserInfoRow.toUserInfo(): UserInfo? = when {
    selectedSubscriberId != null -> UserInfo.CustomerSubscriber(selectedSubscriberId)
    prospectId != null -> UserInfo.Prospect
    else -> null
}

internal fun checkpointController(checkpoint: OnboardingState.Checkpoint) = checkpoint.toController()

/**
 * A link that the router doesn't know is resolved by the backend; only a resolved deep link is
 * routed again.
 */
internal suspend fun resolveDynamicLink(url: Url): Url? =
    when (val result = Graphs.requireGraph<MainGraph>().dynamicLinkResolver.resolve(url)) {
        is DynamicLinkResolver.Result.Success -> Url(result.deeplink)
        else -> null
    }
