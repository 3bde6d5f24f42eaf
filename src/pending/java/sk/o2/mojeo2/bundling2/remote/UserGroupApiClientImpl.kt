/*
 * Wraps the user-group and cashback HTTP endpoints around one injected Ktor HttpClient, with one
 * suspend call per operation. Each call decodes its response through validatedBody with an
 * explicit typeInfo. Calls that target another member split the SubscriberId with disaggregate
 * into a pair sent as slaveSubscriberId and slaveSubscriberType. DELETE and GET requests carry
 * their arguments as query parameters, and POST requests send them as form bodies. The class keeps
 * no state between calls apart from the client, so the calls can run in any order.
 */
package sk.o2.mojeo2.bundling2.remote

import com.squareup.anvil.annotations.ContributesBinding
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.util.reflect.typeInfo
import sk.o2.base.di.SubscriberScope
import sk.o2.msisdn.Msisdn
import sk.o2.net.appendNumber
import sk.o2.net.appendOptional
import sk.o2.net.setFormBody
import sk.o2.net.validatedBody
import sk.o2.subscriber.SubscriberId

/**
 * Anvil binds this class as the UserGroupApiClient for SubscriberScope, so code in that scope
 * receives it through the interface.
 */
@ContributesBinding(SubscriberScope::class)
class UserGroupApiClientImpl(private val httpClient: HttpClient) : UserGroupApiClient {

    override suspend fun demoteMemberFromAdmin(subscriberId: SubscriberId, groupId: String): ApiUserGroup {
        // disaggregate yields two values that are destructured here, the first sent as the member
        // id and the second as its type.
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.disaggregate()
        // A DELETE here has no form body, so the member and group go in the query string.
        // promoteMemberToAdmin sends a POST to the same path.
        return httpClient.delete("api/userGroup/1.0.0/member/admin") {
            parameter("slaveSubscriberId", slaveSubscriberId)
            parameter("slaveSubscriberType", slaveSubscriberType)
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    override suspend fun cashbackAccountBalance(): ApiUserGroupAccountBalance =
        httpClient.get("api/userGroup/1.0.0/accountBalance").validatedBody(typeInfo<ApiUserGroupAccountBalance>())

    /**
     * No content is returned, but the response still passes through validatedBody typed as Unit,
     * like every other call.
     */
    override suspend fun claimCashback(amount: Double, iban: String, groupId: String): Unit =
        httpClient.post("api/userGroup/1.0.0/accountBalance/transfer") {
            setFormBody {
                // amount is a Double, so it goes through appendNumber instead of the string append
                // used for iban and groupId.
                appendNumber("amount", amount)
                append("iban", iban)
                append("groupId", groupId)
            }
        }.validatedBody(typeInfo<Unit>())

    override suspend fun finDocuments(): List<ApiUserGroup> {
        val finDocuments: EvdeRaResponse =
            httpClient.get("api/userGroup/finDocuments/1.0.0").validatedBody(typeInfo<EvdeRaResponse>())
        // A missing members list is mapped to an empty list, so callers never get null.
        return finDocuments.members ?: emptyList()
    }

    override suspend fun invite(groupId: String?, msisdn: Msisdn, subscriberId: SubscriberId?): ApiUserGroup {
        // Without a subscriberId, both halves become null. They reach appendOptional together with
        // a possibly null groupId, while slaveMSISDN is sent in every case.
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId?.disaggregate() ?: Pair(null, null)
        return httpClient.post("api/userGroup/1.0.0") {
            setFormBody {
                append("slaveMSISDN", msisdn.value)
                appendOptional("slaveSubscriberId", slaveSubscriberId)
                appendOptional("slaveSubscriberType", slaveSubscriberType)
                appendOptional("groupId", groupId)
                // Every invite sends this same group type, whatever the arguments are.
                append("userGroupType", "O2_SPOLU_3")
            }
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    override suspend fun setDetails(groupId: String, iban: String?): ApiUserGroup =
        httpClient.post("api/subscriber/userGroup/1.0.0/member/details") {
            setFormBody {
                append("groupId", groupId)
                // avatarUrl is always passed as null. The cast gives the null literal the String?
                // type that appendOptional expects.
                appendOptional("avatarUrl", null as String?)
                appendOptional("iban", iban)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())

    override suspend fun resumeMemberBenefit(subscriberId: SubscriberId, groupId: String, benefitId: String): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.disaggregate()
        // Resuming uses DELETE on the same suspension path that suspendMemberBenefit POSTs to, so
        // the verb alone picks the action.
        return httpClient.delete("api/userGroup/1.0.0/member/benefit/suspension") {
            parameter("slaveSubscriberId", slaveSubscriberId)
            parameter("slaveSubscriberType", slaveSubscriberType)
            parameter("groupId", groupId)
            parameter("benefitId", benefitId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    override suspend fun suspendMemberBenefit(subscriberId: SubscriberId, groupId: String, benefitId: String): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.disaggregate()
        return httpClient.post("api/userGroup/1.0.0/member/benefit/suspension") {
            setFormBody {
                append("slaveSubscriberId", slaveSubscriberId)
                append("slaveSubscriberType", slaveSubscriberType)
                append("groupId", groupId)
                append("benefitId", benefitId)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    override suspend fun markApprovalsReviewRequiredSeen(subscriberId: SubscriberId, groupId: String): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.disaggregate()
        // The member pair and groupId go as a form body. The decoded group is returned, so the
        // caller can take its updated state from the response.
        return httpClient.post("api/userGroup/1.0.0/member/consentReview") {
            setFormBody {
                append("slaveSubscriberId", slaveSubscriberId)
                append("slaveSubscriberType", slaveSubscriberType)
                append("groupId", groupId)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    /**
     * The explicit Unit type argument makes validatedBody decode nothing. The function returns
     * only after that step completes.
     */
    override suspend fun removeSelf(groupId: String) {
        return httpClient.delete("api/subscriber/userGroup/1.0.0") {
            parameter("groupId", groupId)
        }.validatedBody<Unit>(typeInfo<Unit>())
    }

    override suspend fun userGroups(): List<ApiUserGroup> {
        val response: UserGroupsResponse =
            httpClient.get("api/subscriber/userGroups/1.0.0").validatedBody(typeInfo<UserGroupsResponse>())
        // As with finDocuments, a null userGroups field becomes an empty list.
        return response.userGroups ?: emptyList()
    }

    override suspend fun acceptInvitation(groupId: String): ApiUserGroup =
        httpClient.post("api/subscriber/userGroup/1.0.0") {
            setFormBody {
                append("groupId", groupId)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())

    /**
     * run turns the destructuring and the request into one expression body. Its last value, the
     * decoded group, is the result.
     */
    override suspend fun promoteMemberToAdmin(subscriberId: SubscriberId, groupId: String): ApiUserGroup = run {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.disaggregate()
        httpClient.post("api/userGroup/1.0.0/member/admin") {
            setFormBody {
                append("slaveSubscriberId", slaveSubscriberId)
                append("slaveSubscriberType", slaveSubscriberType)
                append("groupId", groupId)
            }
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    override suspend fun deleteIban(groupId: String): ApiUserGroup {
        return httpClient.delete("api/subscriber/userGroup/1.0.0/member/iban") {
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }

    override suspend fun benefitUsages(groupId: String): List<ApiBenefit> {
        // This GET sends groupId as a query parameter and unwraps the benefitUsages list, mapping
        // null to an empty list.
        val response: BenefitUsagesResponse = httpClient.get("api/userGroup/1.0.0/member/benefit/usages") {
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<BenefitUsagesResponse>())
        return response.benefitUsages ?: emptyList()
    }

    override suspend fun removeMember(groupId: String, msisdn: Msisdn, subscriberId: SubscriberId): ApiUserGroup {
        val (slaveSubscriberId, slaveSubscriberType) = subscriberId.disaggregate()
        // Unlike the other member calls, removal sends the MSISDN together with the disaggregated
        // subscriber pair.
        return httpClient.delete("api/userGroup/1.0.0") {
            parameter("slaveMSISDN", msisdn.value)
            parameter("slaveSubscriberId", slaveSubscriberId)
            parameter("slaveSubscriberType", slaveSubscriberType)
            parameter("groupId", groupId)
        }.validatedBody(typeInfo<ApiUserGroup>())
    }
}
