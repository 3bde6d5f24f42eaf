package sk.o2.base.di

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.scoped.Scoped

class GraphStoreTest {

    private val events = mutableListOf<String>()

    private inner class Recorder(private val tag: String) : Scoped {
        override fun setup() {
            events += "setup $tag"
        }

        override fun clear() {
            events += "clear $tag"
        }

        override fun onDestroy() {}
    }

    private open inner class TestGraph(tag: String, override val parent: Graph?) : Graph {
        override val name = ScopeName(tag)
        override val scopedInstances: Set<Scoped> = setOf(Recorder(tag))
    }

    private inner class RootGraph : TestGraph("root", null)
    private inner class ChildGraph(parent: Graph) : TestGraph("child", parent)
    private inner class GrandChildGraph(parent: Graph) : TestGraph("grandchild", parent)

    @Test
    fun addGraphSetsUpScopedInstancesAndRejectsMissingParentsAndSecondInstances() {
        val store = GraphStore()
        val root = RootGraph()

        expectIllegalState { store.addGraph(ChildGraph(root)) }

        store.addGraph(root)
        store.addGraph(ChildGraph(root))
        assertEquals(listOf("setup root", "setup child"), events)

        expectIllegalState { store.addGraph(RootGraph()) }
        assertSame(root, store.findGraph(RootGraph::class))
    }

    @Test
    fun removeSubtreeClearsDeepestFirstAndKeepsOtherGraphs() {
        val store = GraphStore()
        val root = RootGraph()
        val child = ChildGraph(root)
        store.addGraph(root)
        store.addGraph(child)
        store.addGraph(GrandChildGraph(child))
        events.clear()

        store.removeSubtree(ChildGraph::class)

        assertEquals(listOf("clear grandchild", "clear child"), events)
        assertNull(store.findGraph(GrandChildGraph::class))
        assertNull(store.findGraph(ChildGraph::class))
        assertSame(root, store.findGraph(RootGraph::class))
    }

    @Test
    fun modifyPublishesAllChangesOrNone() {
        val saved = Graphs.store
        try {
            Graphs.store = GraphStore()
            val root = RootGraph()
            Graphs.modify { addGraph(root) }
            assertSame(root, Graphs.requireGraph(RootGraph::class))

            expectIllegalState {
                Graphs.modify {
                    addGraph(ChildGraph(root))
                    addGraph(RootGraph()) // a second root: throws
                }
            }
            assertNull(Graphs.findGraph(ChildGraph::class))
        } finally {
            Graphs.store = saved
        }
    }

    private fun expectIllegalState(block: () -> Unit) {
        try {
            block()
            fail("expected IllegalStateException")
        } catch (expected: IllegalStateException) {
            assertTrue(expected.message!!.isNotEmpty())
        }
    }
}
