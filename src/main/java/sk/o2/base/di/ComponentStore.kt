/*
 * Holds ScopableComponents as a list of nodes linked to their parents, forming a tree. Adding a
 * component needs its parent to be present already and then sets up its scoped instances. Removal
 * clears the nodes of a class and all their descendants, deepest first.
 */
package sk.o2.base.di

import sk.o2.logger.LOG
import kotlin.reflect.KClass

internal class ComponentStore {

    val nodes: ArrayList<ComponentNode>

    /**
     * Copies the node list, so adding to or removing from this store leaves the source store's
     * list untouched.
     */
    constructor(store: ComponentStore) {
        this.nodes = ArrayList(store.nodes)
    }

    constructor() {
        this.nodes = ArrayList()
    }

    fun addComponent(componentInfo: ScopableComponent.Info) {
        val name = componentInfo.name
        val component = componentInfo.component

        // Rejects the same instance, and also a second component of the same runtime class.
        check(nodes.none { it.component == component || it.component::class.java == component::class.java }) {
            "Component '$component' already added"
        }
        val parent = componentInfo.parentComponent
        val parentNode = if (parent != null) {
            check(component != parent) { "Parent '$component' cannot be itself" }
            val parentNode = nodes.find { it.component == parent }
            checkNotNull(parentNode) { "Parent '$parent' of '$component' not added yet" }
            parentNode
        } else {
            null
        }
        val newNode = ComponentNode(name, component, parentNode)

        LOG.info("Initializing $name")
        nodes.add(newNode)

        // init scoped instances
        component.scopedInstances.forEach { it.setup() }
    }

    fun findComponent(targetComponent: KClass<*>): ScopableComponent? {
        // Matches with isInstance, searching from the end, so the most recently added matching
        // node wins.
        return nodes.findLast { targetComponent.isInstance(it.component) }?.component
    }

    fun removeSubtree(reference: KClass<*>) {
        // nodes to be removed sorted by depth
        val subTree = nodes
            .mapNotNull {
                // Depth is 0 for a matching node, 1 for its child, and so on, or -1 when no
                // ancestor matches.
                val depth = findDepth(it, reference, depth = 0)
                if (depth >= 0) it to depth else null
            }
            .sortedByDescending { it.second }
            .map { it.first }

        // The descending depth sort clears and removes children before their parents.
        subTree.forEach {
            // clear scoped instances
            LOG.info("Clearing ${it.name}")

            it.component.scopedInstances.forEach { it.clear() }
            nodes.remove(it)
        }
    }

    fun replaceComponent(info: ScopableComponent.Info) {
        // remove this instance and its previous children
        removeSubtree(reference = info.component::class)
        addComponent(info)
    }
}

/**
 * Walks up the parent links from node. For example, a grandchild of a reference instance gives 2,
 * and a node outside the subtree gives -1.
 */
internal fun findDepth(node: ComponentNode, reference: KClass<*>, depth: Int): Int {
    return if (reference.isInstance(node.component)) {
        depth
    } else {
        node.parent?.let { findDepth(it, reference, depth = depth + 1) } ?: -1
    }
}
