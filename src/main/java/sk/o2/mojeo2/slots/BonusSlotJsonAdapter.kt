/*
 * Maps a BonusSlot to and from a JSON object of ten keys, with each value handled by an adapter
 * taken from Moshi when this adapter is built. fromJson walks the object key by key, stores each
 * recognised value and skips unknown keys. It constructs the BonusSlot only after the closing
 * brace, and that is when missing required fields are reported. toJson writes all ten keys in the
 * same order as the options table, and only instanceId may be absent or null.
 */
package sk.o2.mojeo2.slots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import sk.o2.mojeo2.slots.SlotId as Id
import sk.o2.mutation.MutationState
import sk.o2.mojeo2.slots.BonusSlot.Type as BonusSlotType
import sk.o2.mojeo2.slots.Slot.Permission

internal class BonusSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusSlot>() {
    /**
     * Indices follow this order: "description" is 4, "category" 5, "iconUrl" 6 and "instanceId" 7,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "permissions", "type", "description", "category", "iconUrl",
            "instanceId", "assigned", "mutationState"
        )

    private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")

    /**
     * This one String adapter is reused for description, category and iconUrl as well as name,
     * both when reading and when writing.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val permissionsAdapter: JsonAdapter<List<Permission>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
            emptySet(), "permissions")

    private val typeAdapter: JsonAdapter<BonusSlotType> = moshi.adapter(BonusSlotType::class.java,
            emptySet(), "type")

    /**
     * Uses the boxed Long type, matching the nullable instanceId, which fromJson stores without a
     * null check.
     */
    private val instanceIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "instanceId")

    /**
     * assigned uses the primitive boolean adapter, yet fromJson keeps it in a nullable local so
     * that its absence can be detected.
     */
    private val assignedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "assigned")

    private val mutationStateAdapter: JsonAdapter<MutationState> =
            moshi.adapter(MutationState::class.java, emptySet(), "mutationState")

    /**
     * Each required key has two failure paths: a JSON null fails inside the loop via
     * unexpectedNull, and absence fails after endObject via missingProperty. If a key appears
     * twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): BonusSlot {
        var id: Id? = null
        var name: String? = null
        var permissions: List<Permission>? = null
        var type: BonusSlotType? = null
        var description: String? = null
        var category: String? = null
        var iconUrl: String? = null
        var instanceId: Long? = null
        var assigned: Boolean? = null
        var mutationState: MutationState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                2 -> permissions = permissionsAdapter.fromJson(reader) ?: throw unexpectedNull("permissions", "permissions",
                                reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                4 -> description = nameAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                5 -> category = nameAdapter.fromJson(reader) ?: throw unexpectedNull("category",
                        "category", reader)
                6 -> iconUrl = nameAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl", "iconUrl",
                        reader)
                // A missing or null instanceId leaves the local null, and BonusSlot receives null.
                7 -> instanceId = instanceIdAdapter.fromJson(reader)
                8 -> assigned = assignedAdapter.fromJson(reader) ?: throw unexpectedNull("assigned",
                        "assigned", reader)
                9 -> mutationState = mutationStateAdapter.fromJson(reader) ?: throw
                        unexpectedNull("mutationState", "mutationState", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name alone would leave its value as the next token; skipValue
                    // discards it, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key except "category" finishes the loop and then throws
        // missingProperty for category here, so no partial BonusSlot is returned.
        return BonusSlot(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            permissions = permissions ?: throw missingProperty("permissions", "permissions", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            category = category ?: throw missingProperty("category", "category", reader),
            iconUrl = iconUrl ?: throw missingProperty("iconUrl", "iconUrl", reader),
            instanceId = instanceId,
            assigned = assigned ?: throw missingProperty("assigned", "assigned", reader),
            mutationState = mutationState ?: throw missingProperty("mutationState", "mutationState",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusSlot?) {
        // Null input is an error here; writing a nullable BonusSlot requires the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("description")
        nameAdapter.toJson(writer, value_.description)
        writer.name("category")
        nameAdapter.toJson(writer, value_.category)
        writer.name("iconUrl")
        nameAdapter.toJson(writer, value_.iconUrl)
        // instanceId is written even when null; the writer's null-serialization setting decides
        // whether the key stays in the output.
        writer.name("instanceId")
        instanceIdAdapter.toJson(writer, value_.instanceId)
        writer.name("assigned")
        assignedAdapter.toJson(writer, value_.assigned)
        writer.name("mutationState")
        mutationStateAdapter.toJson(writer, value_.mutationState)
        writer.endObject()
    }

    /**
     * 31 matches the result's length: 21 for the prefix, 9 for BonusSlot and 1 for the
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(31) {
            append("GeneratedJsonAdapter(").append("BonusSlot").append(')')
    }
}
