package sk.o2.permissions

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.SubscriberScope
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberRepository
import sk.o2.user.UserDao

@ContributesBinding(SubscriberScope::class)
@Inject
internal class PermissionResolverImpl(
    private val subscriberRepository: SubscriberRepository,
    private val userDao: UserDao,
    private val environmentConfig: EnvironmentConfig,
) : PermissionResolver {

    override fun permission(
        mappers: PermissionMappers,
    ): Flow<Permission> = if (environmentConfig.mvno) {
        // Only the mvno party (partyV1) carries the user's roles; the others give each subscriber
        // its permission codes.
        userDao.observeUser()
            .map { user ->
                user?.roles?.let(mappers.userMapper) ?: Permission.DENIED
            }
    } else {
        subscriberRepository.observeSubscribers()
            .map { subscriber ->
                (subscriber as? Subscriber)?.permissions?.let(mappers.subscriberMapper) ?: Permission.DENIED
            }
    }
        .distinctUntilChanged()
}
