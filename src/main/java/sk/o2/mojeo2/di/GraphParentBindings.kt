package sk.o2.mojeo2.di

import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.auth.di.CustomerGraph
import sk.o2.auth.di.UserGraph
import sk.o2.base.di.CustomerScope
import sk.o2.base.di.Graph
import sk.o2.base.di.SubscriberScope
import sk.o2.base.di.UserScope
import sk.o2.mojeo2.prospect.di.ProspectScope
import sk.o2.onboarding.di.OnboardingScope

/*
 * The parent of each session graph is the graph it is created from; GraphStore links the graphs
 * by it, so removing a graph also removes the graphs created from it.
 */

@ContributesTo(UserScope::class)
interface UserGraphParentBinding {
    @Provides
    fun parent(appGraph: AppGraph): Graph? = appGraph
}

@ContributesTo(CustomerScope::class)
interface CustomerGraphParentBinding {
    @Provides
    fun parent(userGraph: UserGraph): Graph? = userGraph
}

@ContributesTo(SubscriberScope::class)
interface SubscriberGraphParentBinding {
    @Provides
    fun parent(customerGraph: CustomerGraph): Graph? = customerGraph
}

@ContributesTo(ProspectScope::class)
interface ProspectGraphParentBinding {
    @Provides
    fun parent(userGraph: UserGraph): Graph? = userGraph
}

@ContributesTo(OnboardingScope::class)
interface OnboardingGraphParentBinding {
    @Provides
    fun parent(appGraph: AppGraph): Graph? = appGraph
}
