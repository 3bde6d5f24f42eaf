package sk.o2.mojeo2.usergroups

/**
 * Stores the local data of one kind of user group. After each sync the repository hands every
 * processor the fetched group whose type equals [groupType], if there is one.
 */
interface UserGroupProcessor {
    val groupType: String

    suspend fun processUserGroup(group: ApiUserGroup)
}
