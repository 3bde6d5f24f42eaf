package sk.o2.base.di

import sk.o2.scoped.Scoped

/**
 * A node of the dependency graph hierarchy holding [Scoped] instances.
 *
 * A graph with a [parent] can only be added once its parent has been added;
 * removing a graph also removes every graph that depends on it.
 */
interface Graph {
    /**
     * GraphStore uses the name only in its log messages.
     */
    val name: ScopeName
    /**
     * A null parent makes the graph a root node.
     */
    val parent: Graph?
    val scopedInstances: Set<Scoped>
}
