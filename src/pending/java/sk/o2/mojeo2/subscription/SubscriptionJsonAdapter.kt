/*
 * Converts Subscription to and from a JSON object with fifteen keys, including two lists and a
 * nested priceChange object handled by their own delegates. Delegates come from the Moshi instance
 * once, at construction, and scalar types reuse one delegate across several fields. fromJson fills
 * nullable locals by key index and skips unknown keys. After endObject it builds the model,
 * requiring id, name, priority, status and mutationState. toJson writes every key in options order
 * through the same delegates.
 */
package sk.o2.mojeo2.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import mutation.MutationState
import subscriptionmodel.ActivationCode
import subscriptionmodel.Permission
import subscriptionmodel.Status
import subscriptionmodel.SubscriptionId

public class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * Indices run from 0 for id to 14 for mutationState in this order, and the fromJson branches
     * are numbered to match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", 
        "name", 
        "additionalDescription", 
        "instanceId", 
        "priority", 
        "priceLevels", 
        "permissions", 
        "activationCode", 
        "status", 
        "priceWithVAT", 
        "standardPriceWithVAT", 
        "priceChange", 
        "validToTimestamp", 
        "modificationProtectedToTimestamp", 
        "mutationState")

    private val idAdapter: JsonAdapter<SubscriptionId> = moshi.adapter(SubscriptionId::class.java,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val additionalDescriptionAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "additionalDescription")

    /**
     * This nullable Long delegate reads and writes instanceId, validToTimestamp and
     * modificationProtectedToTimestamp (branches 3, 12 and 13) despite its name.
     */
    private val instanceIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "instanceId")

    /**
     * Unlike the nullable Long delegate above, priority uses the primitive long type and is a
     * required field.
     */
    private val priorityAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "priority")

    /**
     * Types.newParameterizedType keeps the element type, so each list entry is decoded by the
     * adapter Moshi resolves for SubscriptionPriceLevel rather than as a generic map. The
     * permissions delegate below works the same way for Permission.
     */
    private val priceLevelsAdapter: JsonAdapter<List<SubscriptionPriceLevel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SubscriptionPriceLevel::class.java), emptySet(), "priceLevels")

    private val permissionsAdapter: JsonAdapter<List<Permission>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
            emptySet(), "permissions")

    private val activationCodeAdapter: JsonAdapter<ActivationCode?> =
            moshi.adapter(ActivationCode::class.java, emptySet(), "activationCode")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
            "status")

    /**
     * One nullable Double delegate is shared by priceWithVAT and standardPriceWithVAT (branches 9
     * and 10).
     */
    private val priceWithVATAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "priceWithVAT")

    /**
     * The nested priceChange object is handled by whatever adapter Moshi resolves for
     * SubscriptionPriceChange, and a null or absent value leaves the field null.
     */
    private val priceChangeAdapter: JsonAdapter<SubscriptionPriceChange?> =
            moshi.adapter(SubscriptionPriceChange::class.java, emptySet(), "priceChange")

    private val mutationStateAdapter: JsonAdapter<MutationState> =
            moshi.adapter(MutationState::class.java, emptySet(), "mutationState")

    /**
     * Every local starts null and is only assigned when its key is met, so for a repeated key the
     * last occurrence wins. Required fields are validated twice: against explicit nulls in the
     * loop and against absence after it.
     */
    public override fun fromJson(reader: JsonReader): Subscription {
        var id: SubscriptionId? = null
        var name: String? = null
        var additionalDescription: String? = null
        var instanceId: Long? = null
        var priority: Long? = null
        var priceLevels: List<SubscriptionPriceLevel>? = null
        var permissions: List<Permission>? = null
        var activationCode: ActivationCode? = null
        var status: Status? = null
        var priceWithVAT: Double? = null
        var standardPriceWithVAT: Double? = null
        var priceChange: SubscriptionPriceChange? = null
        var validToTimestamp: Long? = null
        var modificationProtectedToTimestamp: Long? = null
        var mutationState: MutationState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id, name, priority, status and mutationState throw unexpectedNull for an
                // explicit JSON null. Every other branch stores whatever its delegate returns,
                // including null.
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }

                2 -> additionalDescription = additionalDescriptionAdapter.fromJson(reader)
                3 -> instanceId = instanceIdAdapter.fromJson(reader)
                4 -> {
                    priority = priorityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("priority", "priority", reader)
                }

                5 -> priceLevels = priceLevelsAdapter.fromJson(reader)
                6 -> permissions = permissionsAdapter.fromJson(reader)
                7 -> activationCode = activationCodeAdapter.fromJson(reader)
                8 -> {
                    status = statusAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }

                9 -> priceWithVAT = priceWithVATAdapter.fromJson(reader)
                10 -> standardPriceWithVAT = priceWithVATAdapter.fromJson(reader)
                11 -> priceChange = priceChangeAdapter.fromJson(reader)
                12 -> validToTimestamp = instanceIdAdapter.fromJson(reader)
                13 -> modificationProtectedToTimestamp = instanceIdAdapter.fromJson(reader)
                14 -> {
                    mutationState = mutationStateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mutationState", "mutationState", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so the name and its value are both
                    // skipped before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys throw missingProperty in argument order. For example, an object
        // lacking both status and mutationState fails on status first, because status is evaluated
        // before mutationState.
        return Subscription(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                additionalDescription = additionalDescription,
                instanceId = instanceId,
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                priceLevels = priceLevels,
                permissions = permissions,
                activationCode = activationCode,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                priceWithVAT = priceWithVAT,
                standardPriceWithVAT = standardPriceWithVAT,
                priceChange = priceChange,
                validToTimestamp = validToTimestamp,
                modificationProtectedToTimestamp = modificationProtectedToTimestamp,
                mutationState = mutationState ?: throw Util.missingProperty("mutationState",
                        "mutationState", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written in options order, so output produced here matches the index
        // mapping that fromJson expects. Null optional values are passed to their delegates
        // unchanged.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("additionalDescription")
        additionalDescriptionAdapter.toJson(writer, value_.additionalDescription)
        writer.name("instanceId")
        instanceIdAdapter.toJson(writer, value_.instanceId)
        writer.name("priority")
        priorityAdapter.toJson(writer, value_.priority)
        writer.name("priceLevels")
        priceLevelsAdapter.toJson(writer, value_.priceLevels)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("activationCode")
        activationCodeAdapter.toJson(writer, value_.activationCode)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("priceWithVAT")
        priceWithVATAdapter.toJson(writer, value_.priceWithVAT)
        writer.name("standardPriceWithVAT")
        priceWithVATAdapter.toJson(writer, value_.standardPriceWithVAT)
        writer.name("priceChange")
        priceChangeAdapter.toJson(writer, value_.priceChange)
        writer.name("validToTimestamp")
        instanceIdAdapter.toJson(writer, value_.validToTimestamp)
        writer.name("modificationProtectedToTimestamp")
        instanceIdAdapter.toJson(writer, value_.modificationProtectedToTimestamp)
        writer.name("mutationState")
        mutationStateAdapter.toJson(writer, value_.mutationState)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "Subscription" and 1 for ")".
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }
}
