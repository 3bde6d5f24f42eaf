package sk.o2.mojeo2.onboarding.auth.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Provides
import okhttp3.OkHttpClient
import sk.o2.base.di.Graph
import sk.o2.base.di.ScopeName
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.base.di.UserQualifier
import sk.o2.onboarding.di.OnboardingScope

/**
 * Graph extension for the onboarding flow.
 * It is created with the origin of the flow and the OkHttpClient used by its screens.
 */
@GraphExtension(
    scope = OnboardingScope::class,
)
interface OnboardingGraph : Graph {
    /**
     * Includes the origin so extensions created for different origins get different names, e.g.
     * "OnboardingScope(origin=X)".
     */
    override val name: ScopeName
        get() = ScopeName("OnboardingScope(origin=$origin)")

    /**
     * The origin passed to Factory.create, available to every binding inside this graph.
     */
    val origin: OnboardingState.Origin

    @ContributesTo(AppScope::class)
    interface ParentGraph : Graph {
        /**
         * Exposed on the app graph so callers there can create onboarding extensions.
         */
        val onboardingGraphFactory: Factory
    }

    @GraphExtension.Factory
    interface Factory {
        /**
         * Both arguments become bindings of the new graph; each call creates a separate graph.
         * The client is the user's session client for a user origin and null for the intro.
         */
        fun create(
            @Provides origin: OnboardingState.Origin,
            @Provides @UserQualifier userOkHttpClient: OkHttpClient?,
        ): OnboardingGraph
    }
}
