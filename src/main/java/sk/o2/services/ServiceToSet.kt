package sk.o2.services

/**
 * One service change of a multi-service request: the action and the parameters to set.
 */
data class ServiceToSet(
    val remoteId: ServiceRemoteId,
    val instanceId: Long?,
    val action: ServiceAction,
    val parameters: List<ServiceParam>,
)

val ADD = ServiceAction("add")
val DELETE = ServiceAction("delete")
val MODIFY = ServiceAction("modify")
