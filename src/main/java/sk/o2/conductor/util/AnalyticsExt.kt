package sk.o2.conductor.util

import com.bluelinelabs.conductor.Controller
import sk.o2.base.di.Graphs
import sk.o2.conductor.AnalyticsGraph

val Controller.analytics2
    get() = Graphs.requireGraph<AnalyticsGraph>().analytics
