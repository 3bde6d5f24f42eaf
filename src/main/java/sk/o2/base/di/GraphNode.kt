/*
 * Links a graph to its parent's node, forming an upward chain.
 */
package sk.o2.base.di

internal class GraphNode(val graph: Graph, val parent: GraphNode?)
