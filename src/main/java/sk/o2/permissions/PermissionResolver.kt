package sk.o2.permissions

import kotlinx.coroutines.flow.Flow

/**
 * Resolves the current user's permission from the supplied role mappers.
 */
public interface PermissionResolver {
    /**
     * Builds flow emitting permission updates for current user
     *
     * @param mappers Reflects what role means positive permissions
     */
    public fun permission(mappers: PermissionMappers): Flow<Permission>
}
