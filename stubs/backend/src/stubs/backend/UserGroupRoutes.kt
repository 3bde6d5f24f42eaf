// A stand-in replacement for the operator's backend, for local runs and tests: group sharing (user
// groups, sk.o2.mojeo2.usergroups.UserGroupApiClientImpl) and the avatar list of the group screen.
// State section "userGroups":
//   "self": {subscriberId, subscriberType, msisdn} - the signed-in subscriber;
//   "maxMembers": members a group may hold (pending invitations count);
//   "tiers": [{tierId, minActiveMembers}] - the group's tier follows its active member count;
//   "subscribers": [{msisdn, subscriberId, subscriberType, eligible, inOtherGroup, sameCustomer}] -
//       who can be invited: an unknown number or eligible=false is refused, inOtherGroup=true is
//       refused, sameCustomer=true joins at once instead of getting an invitation;
//   "groups": [ApiUserGroup JSON], "benefitUsages": {groupId: [...]}, "accountBalance": {...},
//   "finDocuments": [...], "avatars": [...].
// Errors answer 400 with the code the app maps (MAX_MEMBERS_COUNT, ACTIVE_MEMBER, NOT_ELIGIBLE,
// ACTIVE_AFP, CUG_INVITATION_NOT_FOUND, MEMBER_NOT_FOUND, INSUFFICIENT_FUNDS, IBAN_INVALID_FORMAT,
// IBAN_INVALID_NOT_SK, PENDING_BALANCE_TRANSFER).
package stubs.backend

import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

private const val SECTION = "userGroups"

internal fun Router.userGroupRoutes(state: BackendState) {
    get("api/subscriber/userGroups/1.0.0") { _ ->
        Reply.json(buildJsonObject { put("userGroups", JsonArray(state.userGroups())) })
    }
    post("api/userGroup/2.0.0") { call ->
        val payload = (call.json() as? JsonObject)?.get("userGroup") as? JsonObject
        val msisdn = payload?.string("slaveMSISDN")
        val groupId = payload?.string("groupId")
        if (payload == null || msisdn == null || groupId == null) {
            Reply.error(400, "slaveMSISDN and groupId are required", "INVALID_REQUEST")
        } else state.updateGroup(groupId) { group -> invite(state, group, msisdn) }
    }
    // Accept the invitation of the signed-in subscriber.
    post("api/subscriber/userGroup/1.0.0") { call ->
        state.updateGroup(call.formValue("groupId")) { group ->
            val self = state.self()
            val member = group.members().find { it.subscriberIdOf() == self.subscriberIdOf() }
            if (member == null || member.string("status") != "pending") {
                GroupChange.Refused(Reply.error(400, "CUG_INVITATION_NOT_FOUND", "CUG_INVITATION_NOT_FOUND"))
            } else {
                GroupChange.Changed(group.replaceMember(member, member.with("status" to "active", "activeFrom" to now(), "pendingTo" to null)))
            }
        }
    }
    // Leave the group (or decline the invitation).
    delete("api/subscriber/userGroup/1.0.0") { call ->
        val reply = state.updateGroup(call.query("groupId")) { group ->
            val self = state.self()
            val member = group.members().find { it.subscriberIdOf() == self.subscriberIdOf() }
            if (member == null) notFound() else GroupChange.Changed(group.withMembers(group.members() - member))
        }
        if (reply.status == 200) Reply.empty() else reply
    }
    delete("api/userGroup/1.0.0") { call ->
        state.updateGroup(call.query("groupId")) { group ->
            val member = group.memberOf(call.query("slaveSubscriberId"), call.query("slaveSubscriberType"))
            when {
                member == null || (member["subscriber"] as? JsonObject)?.string("msisdn") != call.query("slaveMSISDN") -> notFound()
                member.string("role") == "master" ->
                    GroupChange.Refused(Reply.error(400, "MASTER_CANNOT_BE_REMOVED", "MASTER_CANNOT_BE_REMOVED"))
                else -> GroupChange.Changed(group.withMembers(group.members() - member))
            }
        }
    }
    post("api/userGroup/1.0.0/details") { call ->
        val form = call.form()
        state.updateGroup(form.first("groupId")) { group ->
            GroupChange.Changed(group.with("name" to form.first("name")))
        }
    }
    post("api/userGroup/1.0.0/member/details") { call ->
        val form = call.form()
        state.updateMember(form.first("groupId"), form.first("slaveSubscriberId"), form.first("slaveSubscriberType")) {
            it.with("name" to form.first("name"), "avatarId" to form.first("avatarId"))
        }
    }
    post("api/subscriber/userGroup/1.0.0/member/details") { call ->
        val form = call.form()
        val self = state.self()
        state.updateMember(form.first("groupId"), self.string("subscriberId"), self.string("subscriberType")) { member ->
            // Only the details sent are changed.
            member.with(*listOf("name", "avatarId", "iban").mapNotNull { key -> form.first(key)?.let { key to it } }.toTypedArray())
        }
    }
    delete("api/subscriber/userGroup/1.0.0/member/iban") { call ->
        val self = state.self()
        state.updateMember(call.query("groupId"), self.string("subscriberId"), self.string("subscriberType")) { it.with("iban" to null) }
    }
    post("api/userGroup/1.0.0/member/admin") { call -> call.memberChange(state) { it.with("isAdmin" to true) } }
    delete("api/userGroup/1.0.0/member/admin") { call -> call.memberChange(state) { it.with("isAdmin" to false) } }
    post("api/userGroup/1.0.0/member/benefit/suspension") { call -> call.benefitStatus(state, "SUSPENDED") }
    delete("api/userGroup/1.0.0/member/benefit/suspension") { call -> call.benefitStatus(state, "ACTIVE") }
    post("api/userGroup/1.0.0/member/consentReview") { call ->
        call.memberChange(state) { it.with("consentReviewRequired" to false) }
    }
    get("api/userGroup/1.0.0/member/benefit/usages") { call ->
        val usages = state.section(SECTION)["benefitUsages"]?.let { it as? JsonObject }?.get(call.query("groupId").orEmpty())
        Reply.json(buildJsonObject { put("benefitUsages", usages ?: JsonArray(emptyList())) })
    }
    get("api/userGroup/1.0.0/accountBalance") { _ ->
        val balance = state.section(SECTION)["accountBalance"] as? JsonObject
        if (balance == null) Reply.error(404, "No account balance", "NOT_FOUND") else Reply.json(balance)
    }
    post("api/userGroup/1.0.0/accountBalance/transfer/voucher") { call -> claim(state, call.form(), "TRANSFER_TO_VOUCHER") }
    post("api/userGroup/1.0.0/accountBalance/transfer/iban") { call -> claim(state, call.form(), "TRANSFER_TO_IBAN") }
    get("api/userGroup/finDocuments/1.0.0") { _ ->
        Reply.json(buildJsonObject { put("members", state.section(SECTION)["finDocuments"] ?: JsonArray(emptyList())) })
    }
    get("documents/d/guest/config_spolu_personalization.json") { call ->
        Reply.json(call.resolve(buildJsonObject {
            put("resources", buildJsonObject { put("avatars", state.section(SECTION)["avatars"] ?: JsonArray(emptyList())) })
        }))
    }
}

/** The groups of the signed-in subscriber, as the app reads them. */
fun BackendState.userGroups(): List<JsonObject> =
    (section(SECTION)["groups"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

private sealed class GroupChange {
    class Changed(val group: JsonObject) : GroupChange()
    class Refused(val reply: Reply) : GroupChange()
}

private fun notFound() = GroupChange.Refused(Reply.error(400, "MEMBER_NOT_FOUND", "MEMBER_NOT_FOUND"))

private fun BackendState.self(): JsonObject = section(SECTION)["self"] as? JsonObject ?: JsonObject(emptyMap())

/** Applies [change] to the group [groupId] and answers with the group as it is afterwards. */
private fun BackendState.updateGroup(groupId: String?, change: (JsonObject) -> GroupChange): Reply = synchronized(this) {
    val groups = userGroups()
    val group = groups.find { it.string("groupId") == groupId }
        ?: return Reply.error(400, "CUG_NOT_FOUND", "CUG_NOT_FOUND")
    when (val result = change(group)) {
        is GroupChange.Refused -> result.reply
        is GroupChange.Changed -> {
            val updated = result.group.withTier(this)
            merge(SECTION, buildJsonObject { put("groups", JsonArray(groups.map { if (it === group) updated else it })) })
            Reply.json(updated)
        }
    }
}

private fun BackendState.updateMember(groupId: String?, subscriberId: String?, subscriberType: String?, change: (JsonObject) -> JsonObject) =
    updateGroup(groupId) { group ->
        val member = group.memberOf(subscriberId, subscriberType)
        if (member == null) notFound() else GroupChange.Changed(group.replaceMember(member, change(member)))
    }

private fun Call.memberChange(state: BackendState, change: (JsonObject) -> JsonObject): Reply {
    val form = if (body.isEmpty()) emptyMap() else form()
    fun value(name: String) = form.first(name) ?: query(name)
    return state.updateMember(value("groupId"), value("slaveSubscriberId"), value("slaveSubscriberType"), change)
}

private fun Call.benefitStatus(state: BackendState, status: String): Reply {
    val form = if (body.isEmpty()) emptyMap() else form()
    val benefitId = form.first("benefitId") ?: query("benefitId")
    return memberChange(state) { member ->
        val benefits = (member["benefits"] as? JsonArray).orEmpty().map { benefit ->
            val obj = benefit.jsonObject
            if (obj.string("benefitId") == benefitId) obj.with("status" to status) else obj
        }
        member.with("benefits" to JsonArray(benefits))
    }
}

private fun invite(state: BackendState, group: JsonObject, msisdn: String): GroupChange {
    val section = state.section(SECTION)
    val invitee = (section["subscribers"] as? JsonArray).orEmpty().map { it.jsonObject }.find { it.string("msisdn") == msisdn }
    val maxMembers = section["maxMembers"]?.jsonPrimitive?.intOrNull ?: Int.MAX_VALUE
    fun refuse(code: String) = GroupChange.Refused(Reply.error(400, code, code))
    return when {
        group["afpActive"]?.jsonPrimitive?.booleanOrNull == true -> refuse("ACTIVE_AFP")
        group.members().size >= maxMembers -> refuse("MAX_MEMBERS_COUNT")
        invitee == null || invitee["eligible"]?.jsonPrimitive?.booleanOrNull == false -> refuse("NOT_ELIGIBLE")
        invitee["inOtherGroup"]?.jsonPrimitive?.booleanOrNull == true -> refuse("ACTIVE_MEMBER")
        else -> {
            val self = state.self()
            // A number of the same customer joins at once; anyone else gets an invitation for a week.
            val joinsAtOnce = invitee["sameCustomer"]?.jsonPrimitive?.booleanOrNull == true
            val member = buildJsonObject {
                put("status", if (joinsAtOnce) "active" else "pending")
                put("role", "slave")
                put("isAdmin", false)
                put("subscriber", buildJsonObject {
                    put("subscriberType", invitee["subscriberType"] ?: JsonNull)
                    put("subscriberId", invitee["subscriberId"] ?: JsonNull)
                    put("msisdn", msisdn)
                })
                put("activeFrom", if (joinsAtOnce) now() else null)
                put("pendingTo", if (joinsAtOnce) null else Instant.now().plus(7, ChronoUnit.DAYS).toString())
                put("invitedBySubscriber", self)
                // The app reads every key, so the ones it has no value for yet are sent as null.
                listOf("BACuRefNo", "name", "avatarId", "tariffId", "consentReviewRequired", "iban", "benefits", "connect")
                    .forEach { put(it, JsonNull) }
            }
            val members = group.members()
            GroupChange.Changed(group.withMembers(members + member).with("maxMembersReached" to (members.size + 1 >= maxMembers)))
        }
    }
}

/** The tier of [this] group: the highest one whose member minimum its active members reach. */
private fun JsonObject.withTier(state: BackendState): JsonObject {
    val tiers = (state.section(SECTION)["tiers"] as? JsonArray).orEmpty().map { it.jsonObject }
    if (tiers.isEmpty()) return this
    val active = members().count { it.string("status") == "active" }
    val tier = tiers.filter { (it["minActiveMembers"]?.jsonPrimitive?.intOrNull ?: 0) <= active }
        .maxByOrNull { it["minActiveMembers"]?.jsonPrimitive?.intOrNull ?: 0 }
    return if (tier == null) this else with("tierId" to tier.string("tierId"))
}

private fun claim(state: BackendState, form: Map<String, List<String>>, burnType: String): Reply = synchronized(state) {
    val balance = state.section(SECTION)["accountBalance"] as? JsonObject
        ?: return Reply.error(404, "No account balance", "NOT_FOUND")
    val amount = form.first("amount")?.toDoubleOrNull() ?: return Reply.error(400, "amount missing", "INVALID_REQUEST")
    val iban = form.first("iban")
    val burns = (balance["burns"] as? JsonArray).orEmpty().map { it.jsonObject }
    val open = balance["openAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0
    fun refuse(code: String) = Reply.error(400, code, code)
    when {
        burns.any { it.string("status") in setOf("RESERVED", "ACCEPTED") } -> refuse("PENDING_BALANCE_TRANSFER")
        amount <= 0.0 || amount > open -> refuse("INSUFFICIENT_FUNDS")
        burnType == "TRANSFER_TO_IBAN" && (iban == null || !iban.matches(Regex("[A-Z]{2}[0-9]{2}[0-9A-Z]{10,30}"))) -> refuse("IBAN_INVALID_FORMAT")
        burnType == "TRANSFER_TO_IBAN" && !iban!!.startsWith("SK") -> refuse("IBAN_INVALID_NOT_SK")
        else -> {
            val burn = buildJsonObject {
                put("id", "burn-${burns.size + 1}")
                put("burnType", burnType)
                put("requestedAmount", amount)
                put("burnAttributes", if (iban != null) buildJsonObject { put("IBAN", iban) } else JsonNull)
                put("status", "RESERVED")
                put("requestedBySubscriberRef", buildJsonObject {
                    val self = state.self()
                    put("subscriberType", self["subscriberType"] ?: JsonNull)
                    put("subscriberId", self["subscriberId"] ?: JsonNull)
                })
                put("processedDate", null as String?)
                put("createdTime", now())
            }
            val reserved = balance["reservedAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0
            // The group's shared balance shows the reservation too, so a group sent later agrees.
            val groups = state.userGroups().map { group ->
                val shared = group["sharedAccountBalance"] as? JsonObject
                if (group.string("groupId") == form.first("groupId") && shared != null) {
                    group.with("sharedAccountBalance" to shared.with("openAmount" to open - amount, "reservedAmount" to reserved + amount))
                } else group
            }
            state.merge(SECTION, buildJsonObject {
                put("accountBalance", balance.with("openAmount" to open - amount, "reservedAmount" to reserved + amount, "burns" to JsonArray(burns + burn)))
                put("groups", JsonArray(groups))
            })
            Reply.empty()
        }
    }
}

private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

private fun Call.formValue(name: String): String? = form().first(name)

private fun Map<String, List<String>>.first(name: String): String? = get(name)?.firstOrNull()

private fun JsonObject.members(): List<JsonObject> = (get("members") as? JsonArray).orEmpty().map { it.jsonObject }

private fun JsonObject.subscriberIdOf(): String? = (get("subscriber") as? JsonObject)?.let { "${it.string("subscriberId")}:${it.string("subscriberType")}" }
    ?: "${string("subscriberId")}:${string("subscriberType")}"

private fun JsonObject.memberOf(subscriberId: String?, subscriberType: String?): JsonObject? =
    members().find { it.subscriberIdOf() == "$subscriberId:$subscriberType" }

private fun JsonObject.withMembers(members: List<JsonObject>) = with("members" to JsonArray(members))

private fun JsonObject.replaceMember(old: JsonObject, new: JsonObject) = withMembers(members().map { if (it === old) new else it })

private fun JsonObject.with(vararg changes: Pair<String, Any?>): JsonObject = JsonObject(this + changes.map { (key, value) ->
    key to when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
})
