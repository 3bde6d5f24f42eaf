package sk.o2.subscriber.selection

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sk.o2.auth.di.CustomerGraph
import sk.o2.auth.di.SubscriberGraph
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

  private val mutex = Mutex()

  override suspend fun selectSubscriber(id: SubscriberId) {
    withContext(dispatcherProvider.io) {
      // Selections run one at a time, so two calls cannot both pass the isSelected check and each
      // install a graph.
      mutex.withLock {
        doSelectSubscriber(id)
      }
    }
  }

  override suspend fun deleteSubscriber(id: SubscriberId) {
    withContext(dispatcherProvider.io) {
      val subscriberParentGraph =
        Graphs.findGraph<SubscriberGraph.ParentGraph>() ?: error("Not logged in")

      val selectedSubscriber = subscriberDao.findId(id)
      if (selectedSubscriber != null) {
        val subscriberGraph = subscriberParentGraph.subscriberGraphFactory.create(selectedSubscriber)
        Graphs.replaceGraph(subscriberGraph)
        selectedSubscriberDeletedNotifier.emit()
      }
    }
  }

  private suspend fun doSelectSubscriber(id: SubscriberId) {
    val graph = Graphs.findGraph<CustomerGraph>() ?: error("Not logged in")

    val subscriber = subscriberDao.getSubscriberById(id) ?: error("No subscriber '$id'")
    // Selecting the current subscriber does nothing and builds no new graph.
    if (subscriber.isSelected) return

    val subscriberGraph = graph.subscriberGraphFactory.create(subscriber.id)

    if (subscriber !is LoadedSubscriber) {
      subscriberGraph.complexRepository.load()
    }

    // The row is checked again after loading, so a graph is only installed for a subscriber that
    // still exists.
    if (!subscriberDao.existsById(id)) {
      error("Failed to select subscriber '$id'")
    }

    // Swapped in last, only after loading and the existence check have passed.
    Graphs.replaceGraph(subscriberGraph)
  }
}
