package sk.o2.mojeo2.usergroups

import io.ktor.http.ParametersBuilder
import sk.o2.net.appendIfNotNull

// Form body for a user group request; optional fields are only sent when present.
internal class SetFormBodyAction(
    private val userGroupId: String,
    private val name: String?,
    private val avatarId: String?,
    private val iban: String?,
) : Function1<ParametersBuilder, Unit> {
    /**
     * groupId is always sent, while name, avatarId and iban go through appendIfNotNull.
     */
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("groupId", userGroupId)
            appendIfNotNull("name", name)
            appendIfNotNull("avatarId", avatarId)
            appendIfNotNull("iban", iban)
        }
    }
}

// Form body for a request concerning a slave subscriber of a user group.
internal class SlaveSubscriberFormBodyAction(
    private val subscriberId: String,
    private val subscriberType: String,
    private val userGroupId: String,
    private val benefitId: String,
) : Function1<ParametersBuilder, Unit> {
    /**
     * All four keys are required and always appended together.
     */
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("slaveSubscriberId", subscriberId)
            append("slaveSubscriberType", subscriberType)
            append("groupId", userGroupId)
            append("benefitId", benefitId)
        }
    }
}
