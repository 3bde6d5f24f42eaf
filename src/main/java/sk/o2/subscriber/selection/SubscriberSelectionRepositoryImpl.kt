/*
 * Switches which subscriber is active by creating a subscriber graph from the logged-in parent
 * graph and replacing the current one in Graphs. Selection runs on the io dispatcher under one
 * mutex; clearing swaps to the id the DAO returns, then notifies listeners.
 */
package sk.o2.subscriber.selection

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sk.o2.auth.di.SubscriberGraph
import sk.o2.base.di.CustomerScope
import sk.o2.base.di.Graphs
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(CustomerScope::class)
@SingleIn(CustomerScope::class)
class SubscriberSelectionRepositoryImpl(
  private val dispatcherProvider: DispatcherProvider,
  private val subscriberDao: SubscriberDao,
  private val selectedSubscriberDeletedNotifier: SelectedSubscriberDeletedNotifier,
) : SubscriberSelectionRepository {

  /**
   * Serializes selectSubscriber calls so two selections cannot interleave their load and graph
   * swap.
   */
  private val mutex = Mutex()

  override suspend fun selectSubscriber(subscriberId: SubscriberId) {
    withContext(dispatcherProvider.io) {
      mutex.withLock {
        doSelectSubscriber(subscriberId)
      }
    }
  }

  /**
   * The subscriber was deleted on the server: its row goes and the default subscriber's graph
   * takes over, unless the default was already selected.
   */
  override suspend fun clearSelection(subscriberId: SubscriberId) {
    withContext(dispatcherProvider.io) {
      val subscriberParentGraph =
        Graphs.findGraph(SubscriberGraph.ParentGraph::class) ?: error("Not logged in")

      val defaultSubscriberId = subscriberDao.findId(subscriberId)
      // A null id leaves the current graph in place and emits nothing.
      if (defaultSubscriberId != null) {
        val subscriberGraph = subscriberParentGraph.subscriberGraphFactory.createSubscriberGraph(defaultSubscriberId)
        Graphs.modify { replaceGraph(subscriberGraph) }
        selectedSubscriberDeletedNotifier.emit()
      }
    }
  }

  private suspend fun doSelectSubscriber(id: SubscriberId) {
    val graph = Graphs.findGraph(SubscriberGraph.ParentGraph::class) ?: error("Not logged in")

    val subscriber = subscriberDao.getSubscriberById(id) ?: error("No subscriber '$id'")
    // Already selected, so no graph is built and nothing is loaded.
    if (subscriber.isSelected) return

    val subscriberGraph = graph.subscriberGraphFactory.createSubscriberGraph(subscriber.id)

    // Subscribers not yet loaded get their data fetched through the new graph before it is
    // installed.
    if (subscriber !is LoadedSubscriber) {
      subscriberGraph.complexRepository.load()
    }

    // The row is checked again after the load; if it is gone, the call throws and the old graph
    // stays.
    if (!subscriberDao.existsById(id)) {
      error("Failed to select subscriber '$id'")
    }

    // The swap comes last, so every earlier failure leaves the existing selection untouched.
    Graphs.modify { replaceGraph(subscriberGraph) }
  }
}
