/*
 * Application startup: a static block installs the environment config and the global logger.
 * onCreate then builds the app dependency graph and registers it in Graphs. From stored data it
 * rebuilds the graphs for a selected loaded subscriber, for a prospect, or only for onboarding,
 * and every Graphs.modify call is wrapped in synchronized(Graphs).
 */
package sk.o2.mojeo2

import android.app.Application
import com.dynatrace.android.callback.Callback
import com.google.firebase.FirebaseApp
import sk.o2.auth.di.CustomerGraph
import sk.o2.auth.di.SubscriberGraph
import sk.o2.auth.di.UserGraph
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.base.di.Graphs
import sk.o2.logger.CompositeLogger
import sk.o2.logger.LOG
import sk.o2.logger.crashlytics.CrashlyticsLogger
import sk.o2.logger.dynatrace.DynatraceLogger
import dev.zacsweers.metro.createGraphFactory
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.subscriber.LoadedSubscriber

class App : Application() {
    companion object {
        /**
         * Runs when the App class is initialized, before onCreate, so the config and LOG.logger
         * are set before any instance code runs; no logcat logger is included.
         */
        init {
            EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl())
            EnvironmentConfigHolder.getConfig()
            LOG.logger = CompositeLogger(CrashlyticsLogger(), DynatraceLogger())
        }
    }

    override fun onCreate() {
        Callback.p(this)
        super.onCreate()
        // Neither installed logger handles info, so this call produces no output.
        LOG.info("App # onCreate")

        EnvironmentConfigHolder.getConfig()

        FirebaseApp.initializeApp(this)

        val appGraph = createGraphFactory<AppGraph.Factory>().create(
            application = this,
            environmentConfig = EnvironmentConfigHolder.getConfig(),
            onboardingEnvironmentConfig = OnboardingEnvironmentConfigImpl(),
        )
        // The app graph is registered before the requireGraph lookups below and in
        // createOnboardingGraph, which search Graphs for parent graphs.
        synchronized(Graphs) { Graphs.modify { addGraph(appGraph) } }

        val initializer = AppStartGraphsInitializer(
            subscriberDao = appGraph.subscriberDao,
            prospectDao = appGraph.prospectDao,
            userDao = appGraph.userDao,
            onboardingStateDao = appGraph.onboardingStateDao,
        )

        // There are three cases: a loaded selected subscriber gets user, customer and subscriber
        // graphs; otherwise a stored prospect gets user and prospect graphs; otherwise only
        // onboarding may get a graph. A selected subscriber that is not a LoadedSubscriber falls
        // through to the prospect check.
        val subscriber = initializer.subscriberDao.getSelectedSubscriber()
        if (subscriber != null && subscriber is LoadedSubscriber) {
            val userGraph = Graphs.requireGraph(UserGraph.ParentGraph::class).createUserGraph()
            // Each child graph comes from its parent's factory; these casts throw
            // ClassCastException if the user or customer graph lacks the parent interface.
            val customerGraph = (userGraph as CustomerGraph.ParentGraph)
                .customerGraphFactory
                .createCustomerGraph(subscriber.customerId)
            val subscriberGraph = (customerGraph as SubscriberGraph.ParentGraph)
                .subscriberGraphFactory
                .createSubscriberGraph(subscriber.id)
            // Passing the user graph lets a User-origin onboarding state reuse that graph's HTTP
            // client.
            val onboardingGraph = initializer.createOnboardingGraph(userGraph)
            // All graphs are added in one modify call, and only after every one of them has been
            // created.
            synchronized(Graphs) {
                Graphs.modify {
                    addGraph(userGraph)
                    addGraph(customerGraph)
                    addGraph(subscriberGraph)
                    if (onboardingGraph != null) {
                        addGraph(onboardingGraph)
                    }
                }
            }
        } else {
            val prospect = initializer.prospectDao.getProspect()
            if (prospect != null) {
                val userGraph = Graphs.requireGraph(UserGraph.ParentGraph::class).createUserGraph()
                val prospectGraph = (userGraph as ProspectGraph.ParentGraph)
                    .createProspectGraph()
                val onboardingGraph = initializer.createOnboardingGraph(userGraph)
                synchronized(Graphs) {
                    Graphs.modify {
                        addGraph(userGraph)
                        addGraph(prospectGraph)
                        if (onboardingGraph != null) {
                            addGraph(onboardingGraph)
                        }
                    }
                }
            } else {
                if (initializer.userDao.loadUser() != null) {
                    // A user with neither subscriber nor prospect is removed to start clean.
                    initializer.userDao.deleteUser()
                }
                // With no user graph, a stored User-origin onboarding state is cleared, so only an
                // Intro origin yields a graph.
                val onboardingGraph = initializer.createOnboardingGraph(userGraph = null)
                if (onboardingGraph != null) {
                    synchronized(Graphs) {
                        Graphs.modify {
                            addGraph(onboardingGraph)
                        }
                    }
                }
            }
        }
    }
}
