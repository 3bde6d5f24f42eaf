/*
 * Wraps the user group HTTP endpoints for one subscriber over the injected Ktor client, which is
 * the only state the methods share. Each method builds one request against a relative path. It
 * sends its inputs as a form body, as query parameters, or as JSON (only the invite call uses
 * JSON), and then decodes the response with validatedBody for the expected type. Calls about
 * another member first split that member's SubscriberId into a slave id and a slave type, which
 * travel as two separate fields. List endpoints decode a wrapper object and turn a missing list
 * into an empty one.
 */
package sk.o2.mojeo2.usergroups

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import sk.o2.base.di.SubscriberScope
import sk.o2.msisdn.Msisdn
import sk.o2.net.appendIfNotNull
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberQualifier

/**
 * Metro creates this class and binds it as UserGroupApiClient inside SubscriberScope, so each
 * subscriber scope gets its own instance built on that scope's qualified client.
 */
@Inject
@ContributesBinding(SubscriberScope::class)
internal class UserGroupApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient,
) : UserGroupApiClient {
    override suspend fun claimCashbackByVoucher(
        amount: Double,
        groupId: String,
    ) {
        // The response is checked only as Unit, so the call returns nothing and any problem
        // reaches the caller through validatedBody.
        ktorClient.post("api/userGroup/1.0.0/accountBalance/transfer/voucher") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        // Double.toString gives values like "12.5" or "10.0", and from 10 million
                        // upward it switches to exponent form such as "1.0E7".
                        append("amount", amount.toString())
                        append("groupId", groupId)
                    },
                ),
            )
        }.validatedBody<Unit>(typeInfo<Unit>())
    }

    override suspend fun claimCashbackByBankTransfer(
        amount: Double,
        groupId: String,
        iban: String,
    ) {
        ktorClient.post("api/userGroup/1.0.0/accountBalance/transfer/iban") {
            // Sends the same amount and groupId as the voucher claim, plus the IBAN to pay into.
            setFormParameters {
                append("amount", amount.toString())
                append("groupId", groupId)
                append("iban", iban)
            }
        }.validatedBody<Unit>(typeInfo<Unit>())
    }

    /**
     * A null benefitUsages list in the response becomes an empty list, so callers cannot tell a
     * missing list from an empty one.
     */
    override suspend fun fetchBenefitUsages(groupId: String): List<ApiUserGroupBenefitUsage> =
        ktorClient.get("api/userGroup/1.0.0/member/benefit/usages") {
            parameter("groupId", groupId)
        }.validatedBody<BenefitUsagesResponse>(typeInfo<BenefitUsagesResponse>()).benefitUsages.orEmpty()

    /**
     * Builds one of two payload shapes and posts it as JSON to the 2.0.0 endpoint, returning the
     * updated group.
     */
    override suspend fun inviteMember(params: UserGroupInviteMemberParams): ApiUserGroup {
        val payload =
            when (params) {
                is UserGroupInviteMemberParams.ByMsisdn -> {
                    // Members invited without a known subscriber are sent without id and type
                    val (slaveSubscriberId, slaveSubscriberType) =
                        params.invitedMemberId?.split() ?: Pair(null, null)
                    // Arguments are positional and must match the constructor order. Note that the
                    // type is passed before the id here, the reverse of the order split() returns
                    // them in. The last six slots stay null because they describe SIM delivery.
                    ApiUserGroupInviteMemberRequestPayload(
                        params.invitedMemberMsisdn.value,
                        slaveSubscriberType,
                        slaveSubscriberId,
                        params.groupId,
                        params.userGroupType,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                }

                is UserGroupInviteMemberParams.BySimDelivery ->
                    ApiUserGroupInviteMemberRequestPayload(
                        null,
                        null,
                        null,
                        params.groupId,
                        params.userGroupType,
                        params.simType,
                        params.deliveryMethod,
                        params.deliveryAddress,
                        params.additionalDeliveryData,
                        params.categoryId,
                        params.slotIndex,
                    )
            }
        // The payload is wrapped in a request object and never sent bare.
        val request = UserGroupInviteMemberRequest(payload)

        return ktorClient.post("api/userGroup/2.0.0") {
            // The content type is set explicitly so the body is serialized as JSON rather than as
            // form data.
            contentType(ContentType.Application.Json)
            setBody(request)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Uses DELETE with groupId as a query parameter and returns the group as the backend sends it
     * afterwards.
     */
    override suspend fun deleteIban(groupId: String): ApiUserGroup =
        ktorClient.delete("api/subscriber/userGroup/1.0.0/member/iban") {
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<ApiUserGroup>())

    /**
     * Takes no group id; a null memberFinDocs becomes an empty list.
     */
    override suspend fun fetchFinDocuments(): List<ApiUserGroupMemberFinDocs> =
        ktorClient.get("api/userGroup/finDocuments/1.0.0")
            .validatedBody<EvdeRaResponse>(typeInfo<EvdeRaResponse>()).memberFinDocs.orEmpty()

    /**
     * Targets the subscriber-level path that acceptInvitation POSTs to, here with DELETE, and
     * expects no body back.
     */
    override suspend fun removeSelf(groupId: String) {
        ktorClient.delete("api/subscriber/userGroup/1.0.0") {
            parameter("groupId", groupId)
        }.validatedBody<Unit>(typeInfo<Unit>())
    }

    /**
     * Renames the group through a hand-built form body and returns the updated group.
     */
    override suspend fun setGroupDetails(
        groupId: String,
        name: String,
    ): ApiUserGroup =
        ktorClient.post("api/userGroup/1.0.0/details") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("groupId", groupId)
                        append("name", name)
                    },
                ),
            )
        }.validatedBody(typeInfo<ApiUserGroup>())

    /**
     * Resuming is a DELETE on the same suspension path that suspendMemberBenefit POSTs to, with
     * the fields sent as query parameters instead of a form.
     */
    override suspend fun resumeMemberBenefit(
        subscriberId: SubscriberId,
        groupId: String,
        benefitId: String,
    ): ApiUserGroup {
        // The member is addressed by id and type as two separate values.
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.delete("api/userGroup/1.0.0/member/benefit/suspension") {
            parameter("slaveSubscriberId", slaveSubscriberId)
            parameter("slaveSubscriberType", slaveSubscriberType)
            parameter("groupId", groupId)
            parameter("benefitId", benefitId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Counterpart of resumeMemberBenefit: it creates the suspension with the same four fields sent
     * as a form body.
     */
    override suspend fun suspendMemberBenefit(
        subscriberId: SubscriberId,
        groupId: String,
        benefitId: String,
    ): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.post("api/userGroup/1.0.0/member/benefit/suspension") {
            setFormParameters {
                append("slaveSubscriberId", slaveSubscriberId)
                append("slaveSubscriberType", slaveSubscriberType)
                append("groupId", groupId)
                append("benefitId", benefitId)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Unlike setSelfDetails, both name and avatarId are required and always sent, and the target
     * is another member rather than the caller.
     */
    override suspend fun setMemberDetails(
        subscriberId: SubscriberId,
        groupId: String,
        name: String,
        avatarId: String,
    ): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.post("api/userGroup/1.0.0/member/details") {
            setFormParameters {
                append("slaveSubscriberId", slaveSubscriberId)
                append("slaveSubscriberType", slaveSubscriberType)
                append("groupId", groupId)
                append("name", name)
                append("avatarId", avatarId)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Joins the group with only its id and returns the group that was joined.
     */
    override suspend fun acceptInvitation(groupId: String): ApiUserGroup =
        ktorClient.post("api/subscriber/userGroup/1.0.0") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("groupId", groupId)
                    },
                ),
            )
        }.validatedBody(typeInfo<ApiUserGroup>())

    /**
     * A null userGroups list becomes an empty list.
     */
    override suspend fun fetchUserGroups(): List<ApiUserGroup> =
        ktorClient.get("api/subscriber/userGroups/1.0.0")
            .validatedBody<UserGroupsResponse>(typeInfo<UserGroupsResponse>()).userGroups.orEmpty()

    /**
     * Posts the member's id, type and group to the consentReview path and returns the updated
     * group.
     */
    override suspend fun markApprovalsReviewRequiredSeen(
        subscriberId: SubscriberId,
        groupId: String,
    ): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.post("api/userGroup/1.0.0/member/consentReview") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("slaveSubscriberId", slaveSubscriberId)
                        append("slaveSubscriberType", slaveSubscriberType)
                        append("groupId", groupId)
                    },
                ),
            )
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Works on the caller's own membership under the subscriber path, so no member id is sent.
     */
    override suspend fun setSelfDetails(
        groupId: String,
        name: String?,
        avatarId: String?,
        iban: String?,
    ): ApiUserGroup =
        ktorClient.post("api/subscriber/userGroup/1.0.0/member/details") {
            // Only the given details are sent; the others stay as the backend holds them.
            setFormParameters {
                append("groupId", groupId)
                appendIfNotNull("name", name)
                appendIfNotNull("avatarId", avatarId)
                appendIfNotNull("iban", iban)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())

    /**
     * Pairs with demoteMemberFromAdmin, which DELETEs the same admin path with the same three
     * fields as query parameters.
     */
    override suspend fun promoteMemberToAdmin(
        subscriberId: SubscriberId,
        groupId: String,
    ): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.post("api/userGroup/1.0.0/member/admin") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("slaveSubscriberId", slaveSubscriberId)
                        append("slaveSubscriberType", slaveSubscriberType)
                        append("groupId", groupId)
                    },
                ),
            )
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Sends the member's MSISDN as well as the split id and type, all as query parameters on a
     * DELETE.
     */
    override suspend fun removeMember(
        subscriberId: SubscriberId,
        msisdn: Msisdn,
        groupId: String,
    ): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.delete("api/userGroup/1.0.0") {
            parameter("slaveMSISDN", msisdn.value)
            parameter("slaveSubscriberId", slaveSubscriberId)
            parameter("slaveSubscriberType", slaveSubscriberType)
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * Fetches the group cashback balance with no parameters and decodes it directly, with no
     * wrapper.
     */
    override suspend fun fetchCashbackAccountBalance(): ApiUserGroupAccountBalance =
        ktorClient.get("api/userGroup/1.0.0/accountBalance")
            .validatedBody(typeInfo<ApiUserGroupAccountBalance>())

    /**
     * Reverses promoteMemberToAdmin and returns the updated group.
     */
    override suspend fun demoteMemberFromAdmin(
        subscriberId: SubscriberId,
        groupId: String,
    ): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.split()
        return ktorClient.delete("api/userGroup/1.0.0/member/admin") {
            parameter("slaveSubscriberId", slaveSubscriberId)
            parameter("slaveSubscriberType", slaveSubscriberType)
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }
}
