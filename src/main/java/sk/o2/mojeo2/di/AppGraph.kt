package sk.o2.mojeo2.di

import android.app.Application
import android.content.Context
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.Provides
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.Graph
import sk.o2.base.di.ScopeName
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.onboarding.auth.OnboardingEnvironmentConfig
import sk.o2.mojeo2.prospect.ProspectDao
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberDao
import sk.o2.user.UserDao

/**
 * The root graph: every `@ContributesTo(AppScope::class)` interface joins it. App creates it with
 * the application and the two environment configs.
 */
@DependencyGraph(AppScope::class, additionalScopes = [sk.o2.networkbenchmarker.di.NetworkBenchmarkerScope::class])
interface AppGraph : Graph {
    override val name: ScopeName
        get() = ScopeName("AppScope")

    override val parent: Graph?
        get() = null

    override val scopedInstances: Set<Scoped>

    @Multibinds(allowEmpty = true)
    fun scopedSet(): Set<Scoped>

    val subscriberDao: SubscriberDao
    val prospectDao: ProspectDao
    val userDao: UserDao
    val onboardingStateDao: OnboardingStateDao

    /** The application is the Context that app-wide classes get. */
    @Binds
    val Application.bindContext: Context

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Provides application: Application,
            @Provides environmentConfig: EnvironmentConfig,
            @Provides onboardingEnvironmentConfig: OnboardingEnvironmentConfig,
        ): AppGraph
    }
}
