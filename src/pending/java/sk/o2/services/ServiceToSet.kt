package sk.o2.services

/**
 * parameters is List<Nothing>, so it can only ever be an empty list.
 */
data class ServiceToSet(
    val remoteId: ServiceRemoteId,
    val instanceId: Long?,
    val action: ServiceAction,
    val parameters: List<Nothing>,
)

val ServiceActionAdd = ServiceAction("add")
val ServiceActionDelete = ServiceAction("delete")
val ServiceActionModify = ServiceAction("modify")
