/*
 * Converts an AppSlot to and from a JSON object with nine named fields, handing each field's value
 * to an adapter obtained from the Moshi instance at construction. Reading matches each incoming
 * key against a fixed options table and keeps the last value seen for each key. The AppSlot is
 * built only after the whole object is consumed, so every required field is checked at the end.
 * Writing emits the same nine keys in a fixed order, and the adapter holds no state between calls
 * beyond its field adapters.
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
import sk.o2.mojeo2.slots.AppSlot.Type as AppSlotType
import sk.o2.mojeo2.slots.AppSlot.Usage
import sk.o2.mojeo2.slots.Slot.Permission

internal class AppSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppSlot>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; for example "type" is at index 5 and "mutationState" at 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "permissions", "apps", "assignedAppId", "type", "usage", "assigned",
            "mutationState"
        )

    private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val permissionsAdapter: JsonAdapter<List<Permission>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
            emptySet(), "permissions")

    private val appsAdapter: JsonAdapter<List<App>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            App::class.java), emptySet(), "apps")

    private val assignedAppIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "assignedAppId")

    private val typeAdapter: JsonAdapter<AppSlotType> = moshi.adapter(AppSlotType::class.java,
            emptySet(), "type")

    private val usageAdapter: JsonAdapter<Usage?> = moshi.adapter(Usage::class.java, emptySet(),
            "usage")

    private val assignedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "assigned")

    private val mutationStateAdapter: JsonAdapter<MutationState> =
            moshi.adapter(MutationState::class.java, emptySet(), "mutationState")

    /**
     * A required key that is absent raises missingProperty after the loop, while a key present
     * with a JSON null raises unexpectedNull at once; only assignedAppId and usage may be absent
     * or null, and they then stay null in the result.
     */
    override fun fromJson(reader: JsonReader): AppSlot {
        var id: Id? = null
        var name: String? = null
        var permissions: List<Permission>? = null
        var apps: List<App>? = null
        var assignedAppId: String? = null
        var type: AppSlotType? = null
        var usage: Usage? = null
        var assigned: Boolean? = null
        var mutationState: MutationState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                2 -> permissions = permissionsAdapter.fromJson(reader) ?: throw unexpectedNull("permissions", "permissions",
                                reader)
                3 -> apps = appsAdapter.fromJson(reader) ?: throw unexpectedNull("apps", "apps", reader)
                4 -> assignedAppId = assignedAppIdAdapter.fromJson(reader)
                5 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                6 -> usage = usageAdapter.fromJson(reader)
                7 -> assigned = assignedAdapter.fromJson(reader) ?: throw unexpectedNull("assigned",
                        "assigned", reader)
                8 -> mutationState = mutationStateAdapter.fromJson(reader) ?: throw unexpectedNull("mutationState", "mutationState", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key but "assigned" passes the loop and then fails here
        // with missingProperty for "assigned", before any AppSlot is constructed.
        return AppSlot(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            permissions = permissions ?: throw missingProperty("permissions", "permissions", reader),
            apps = apps ?: throw missingProperty("apps", "apps", reader),
            assignedAppId = assignedAppId,
            type = type ?: throw missingProperty("type", "type", reader),
            usage = usage,
            assigned = assigned ?: throw missingProperty("assigned", "assigned", reader),
            mutationState = mutationState ?: throw missingProperty("mutationState", "mutationState",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppSlot?) {
        // A null slot is rejected outright rather than written as JSON null.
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
        writer.name("apps")
        appsAdapter.toJson(writer, value_.apps)
        // assignedAppId and usage are written even when null; whether the key then appears in the
        // output follows the writer's null-serialization setting.
        writer.name("assignedAppId")
        assignedAppIdAdapter.toJson(writer, value_.assignedAppId)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("usage")
        usageAdapter.toJson(writer, value_.usage)
        writer.name("assigned")
        assignedAdapter.toJson(writer, value_.assigned)
        writer.name("mutationState")
        mutationStateAdapter.toJson(writer, value_.mutationState)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for AppSlot
     * and 1 for the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(29) {
            append("GeneratedJsonAdapter(").append("AppSlot").append(')')
    }
}
