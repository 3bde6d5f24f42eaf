package sk.o2.base.di

import kotlin.reflect.KClass
import sk.o2.logger.LOG
import sk.o2.scoped.Scoped

/**
 * Holds the added graphs together with their parent links.
 */
class GraphStore {

    // graphs are stored in "insertion order"
    private val graphs: ArrayList<GraphNode>

    constructor() {
        graphs = ArrayList()
    }

    constructor(state: GraphStore) {
        // The node list is copied, so later adds or removes on either store do not affect the
        // other.
        graphs = ArrayList(state.graphs) // ensure copy is done
    }

    /**
     * Adds a [graph] to the system, calling initialize on all its scoped instances.
     * @throws IllegalStateException on re-entrant graph
     */
    fun addGraph(graph: Graph) {
        // At most one graph per concrete class can be stored, even if the graphs are not equal.
        if (graphs.any { it.graph == graph || it.graph.javaClass == graph.javaClass }) {
            error("Graph '$graph' already added")
        }
        val parent = graph.parent
        // a graph without parent is added as a root node
        val node = if (parent == null) {
            val node = GraphNode(graph, null)
            // init
            LOG.info("Initializing ${graph.name}")
            graphs += node
            node
        } else {
            if (graph == parent) {
                error("Parent '$graph' cannot be itself")
            }
            // find node for parent
            val parentNode = graphs.firstOrNull { it.graph == parent }
                ?: error("Parent '$parent' of '$graph' not added yet")
            val node = GraphNode(graph, parentNode)
            // init
            LOG.info("Initializing ${graph.name}")
            graphs += node
            node
        }
        // Initialization runs after the node is stored, so a throwing initialize leaves the graph
        // in the store. A child graph's set also holds its ancestors' instances; those are set up
        // (and cleared) with the ancestor only.
        node.ownScopedInstances().forEach(Scoped::setup)
    }

    /**
     * Finds the most recently added graph specified by [targetGraph] class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> findGraph(targetGraph: KClass<T>): T? {
        // Scanning from the end returns the newest match, which can be a subclass of targetGraph.
        graphs.indices.reversed().forEach { index ->
            val graph = graphs[index].graph
            if (targetGraph.isInstance(graph)) {
                return graph as T
            }
        }
        return null
    }

    /**
     * Removes subtree of nodes rooted by graph of type [reference].
     */
    fun removeSubtree(reference: KClass<out Graph>) {
        // Each node's depth below its nearest matching ancestor is computed; nodes with no such
        // ancestor are kept. For root A, child B and grandchild C, the depths are 0, 1 and 2, and
        // they are cleared as C, B, A. toList runs before removal, so graphs is not changed while
        // it is iterated.
        graphs.asSequence()
            .mapNotNull { node -> findDepth(node, reference, 0).takeIf { it >= 0 }?.let { NodeAndDepth(node, it) } }
            .toList()
            .sortedByDescending(NodeAndDepth::depth)
            .map(NodeAndDepth::node)
            .forEach { node ->
                // deepest nodes are cleared first
                LOG.info("Clearing ${node.graph.name}")
                node.ownScopedInstances().forEach(Scoped::clear)
                graphs -= node
            }
    }

    /**
     * Removes the subtrees rooted by graphs of [graph]'s class and adds [graph].
     */
    fun replaceGraph(graph: Graph) {
        // If graph's parent lies in the removed subtree, addGraph then throws because the parent
        // is missing.
        removeSubtree(graph::class)
        addGraph(graph)
    }
}

private fun GraphNode.ownScopedInstances(): Set<Scoped> =
    graph.scopedInstances - generateSequence(parent) { it.parent }.flatMap { it.graph.scopedInstances }.toSet()
