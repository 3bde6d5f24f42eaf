/*
 * Handles a user data refresh push by reloading managed objects and saving a rebuilt current
 * subscriber. A chain of guards runs first: the PMS config flag, the user-scoped repository
 * component, then a cached current subscriber. The handler logs and stops at the first guard that
 * fails. Past the guards, the repository result is checked for PMS again. The subscriber objects
 * are then mapped with the cached subscriber id and the invoice profile id before being saved.
 */
package sk.o2.managedobjects

import kotlinx.coroutines.flow.first
import sk.o2.base.di.Components
import sk.o2.complex.SubscribersMapper2
import sk.o2.config.ConfigDaoImpl
import sk.o2.mojeo2.DefaultInvoiceProfileIdProviderImpl
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.push.router.processor.UserDataRefreshMessage
import sk.o2.subscriber.SubscriberDaoImpl

class UserDataRefreshPushProcessor(
    private val configDao: ConfigDaoImpl,
    private val logger: PushMessageLoggerImpl,
    private val subscribersMapper: SubscribersMapper2,
    private val subscriberDao: SubscriberDaoImpl,
    private val invoiceProfileIdProvider: DefaultInvoiceProfileIdProviderImpl,
) : PushMessageProcessor<UserDataRefreshMessage> {
  /**
   * Every return yields true, including for ignored messages; exceptions from the repository or
   * the save are not caught and reach the caller.
   */
  override suspend fun process(message: UserDataRefreshMessage): Boolean {
    val isPmsEnabled = configDao.observe(PmsEnabledConfigKey).first()
    // A missing (null) flag is treated like false.
    if (isPmsEnabled != true) {
      logger.logIgnored(
          pushMessageId = message.id,
          reason = "User Data Refresh Message ignored, PMS is not enabled",
      )
      return true
    }
    val managedObjectsRepositoryComponent =
        Components.findComponent<ManagedObjectsRepositoryComponent>()
    if (managedObjectsRepositoryComponent == null) {
      logger.logIgnored(
          pushMessageId = message.id,
          reason = "User Data Refresh Message ignored, user component not found",
      )
      return true
    }
    val currentSubscriber = subscriberDao.cache.current
    if (currentSubscriber == null) {
      logger.logIgnored(
          pushMessageId = message.id,
          reason = "User Data Refresh Message ignored, user component not found",
      )
      return true
    }
    logger.log(pushMessageId = message.id, reason = "Handling User Data Refresh Message")
    val repository = managedObjectsRepositoryComponent.managedObjectsRepository
    // With PMS on, a failed API call throws here instead of giving an empty list.
    val managedObjectsResult = repository.managedObjects()
    if (managedObjectsResult.isPmsEnabled) {
      // Null unless the cached subscriber is a PostPaidLoadedSubscriber with an invoice profile.
      val invoiceProfileId =
          (invoiceProfileIdProvider.subscriberDao.cache.current as? PostPaidLoadedSubscriber)
              ?.invoiceProfile
              ?.id
      // Keeps only ApiSubscriberManagedObject entries; all other managed object types are dropped
      // before mapping.
      val subscriberManagedObjects =
          managedObjectsResult.managedObjects.filterIsInstance<ApiSubscriberManagedObject>()

      // The mapper gets a null id and the cached subscriber's id as the MSISDN, and save receives
      // null as its second argument.
      subscriberDao.save(
          subscribersMapper(
              id = null,
              managedObjects = subscriberManagedObjects,
              msisdn = currentSubscriber.id,
              invoiceProfileId = invoiceProfileId,
          ),
          null,
      )
      logger.log(
          pushMessageId = message.id,
          reason = "User Data Refresh Message handled successfully",
      )
    } else {
      logger.logIgnored(
          pushMessageId = message.id,
          reason = "User Data Refresh Message ignored, PMS is not enabled",
      )
    }
    return true
  }
}
