/*
 * Builds the onboarding graph from saved onboarding state at app start; App also reads this
 * class's DAO properties to decide which graphs to create.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.Inject
import sk.o2.auth.di.UserGraph
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.onboarding.auth.di.OnboardingGraph
import sk.o2.mojeo2.prospect.ProspectDao
import sk.o2.subscriber.SubscriberDao
import sk.o2.user.UserDao

@Inject
class AppStartGraphsInitializer(
    val subscriberDao: SubscriberDao,
    val prospectDao: ProspectDao,
    val userDao: UserDao,
    val onboardingStateDao: OnboardingStateDao,
) {
    /**
     * No saved state gives null, and an Intro origin always gets a graph with no user client. A
     * User origin needs the user graph to implement UserOkHttpClientGraph with a client; otherwise
     * the saved state is cleared and null is returned, as happens for a User origin when userGraph
     * is null.
     */
    fun createOnboardingGraph(userGraph: UserGraph?): OnboardingGraph? {
        val onboardingState = onboardingStateDao.loadState()
        return if (onboardingState != null) {
            val onboardingParentGraph = Graphs.requireGraph(OnboardingGraph.ParentGraph::class)
            when (onboardingState.origin) {
                OnboardingState.Origin.Intro -> onboardingParentGraph.onboardingGraphFactory.create(
                    origin = onboardingState.origin,
                    userOkHttpClient = null,
                )
                is OnboardingState.Origin.User -> {
                    // The safe cast yields null rather than throwing when the graph lacks the
                    // interface.
                    val userClient = (userGraph as? UserOkHttpClientGraph)?.okHttpClient
                    if (userClient != null) {
                        onboardingParentGraph.onboardingGraphFactory.create(
                            origin = onboardingState.origin,
                            userOkHttpClient = userClient,
                        )
                    } else {
                        onboardingStateDao.clearState()
                        null
                    }
                }
            }
        } else {
            null
        }
    }
}
