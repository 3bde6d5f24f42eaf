/*
 * Reads and writes SubscriptionDetails as a flat JSON object with fourteen keys. The constructor
 * builds six delegate adapters, several of them shared by fields of the same type. fromJson
 * collects each recognised key into a nullable local, skips unknown keys, and only after the
 * object closes builds the model, enforcing four required fields. toJson emits all fourteen keys
 * in the same order as the options table, and each value goes through the same delegate that reads
 * it.
 */
package sk.o2.mojeo2.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import links.GooglePlayLink
import subscriptionmodel.SubClass
import subscriptionmodel.SubscriptionId

internal class SubscriptionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDetails>() {
    /**
     * Indices 0 to 13 follow this order, from id at 0 to isActivationCodeVisible at 13, and the
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", 
        "name", 
        "description", 
        "category", 
        "group", 
        "subClass", 
        "useSso", 
        "iconUrl", 
        "activationUrl", 
        "activationDescriptionUrl", 
        "faqUrl", 
        "googlePlayUrl", 
        "eShopUrl", 
        "isActivationCodeVisible")

    private val idAdapter: JsonAdapter<SubscriptionId> = moshi.adapter(SubscriptionId::class.java,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * One nullable String delegate serves description, category and group (branches 2 to 4), so
     * all three decode and encode the same way.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val subClassAdapter: JsonAdapter<SubClass?> = moshi.adapter(SubClass::class.java,
            emptySet(), "subClass")

    /**
     * The primitive Boolean delegate is shared by useSso and isActivationCodeVisible, the two
     * required flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "useSso")

    /**
     * A single GooglePlayLink delegate decodes and encodes all six link fields, iconUrl through
     * eShopUrl (branches 7 to 12), so every link value is handled by the same adapter.
     */
    private val urlAdapter: JsonAdapter<GooglePlayLink?> =
            moshi.adapter(GooglePlayLink::class.java, emptySet(), "iconUrl")

    public override fun fromJson(reader: JsonReader): SubscriptionDetails {
        var id: SubscriptionId? = null
        var name: String? = null
        var description: String? = null
        var category: String? = null
        var group: String? = null
        var subClass: SubClass? = null
        var useSso: Boolean? = null
        var iconUrl: GooglePlayLink? = null
        var activationUrl: GooglePlayLink? = null
        var activationDescriptionUrl: GooglePlayLink? = null
        var faqUrl: GooglePlayLink? = null
        var googlePlayUrl: GooglePlayLink? = null
        var eShopUrl: GooglePlayLink? = null
        var isActivationCodeVisible: Boolean? = null
        // Every local starts as null, so after the loop a null means either the key was absent or
        // it held an allowed null. For the required fields, an explicit null is rejected inside
        // the loop instead.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id, name, useSso and isActivationCodeVisible throw unexpectedNull on an explicit
                // null. The remaining fields accept null from their delegates.
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }

                2 -> description = stringAdapter.fromJson(reader)
                3 -> category = stringAdapter.fromJson(reader)
                4 -> group = stringAdapter.fromJson(reader)
                5 -> subClass = subClassAdapter.fromJson(reader)
                6 -> {
                    useSso = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useSso",
                            "useSso", reader)
                }

                7 -> iconUrl = urlAdapter.fromJson(reader)
                8 -> activationUrl = urlAdapter.fromJson(reader)
                9 -> activationDescriptionUrl = urlAdapter.fromJson(reader)
                10 -> faqUrl = urlAdapter.fromJson(reader)
                11 -> googlePlayUrl = urlAdapter.fromJson(reader)
                12 -> eShopUrl = urlAdapter.fromJson(reader)
                13 -> {
                    isActivationCodeVisible = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActivationCodeVisible",
                            "isActivationCodeVisible", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still unread after selectName, so the name and then its
                    // value are skipped to move the reader on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order. For example, {"id":…, "name":"X",
        // "useSso":true} with no isActivationCodeVisible reaches the last argument and throws
        // missingProperty for isActivationCodeVisible. The optional fields are passed through as
        // null.
        return SubscriptionDetails(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                category = category,
                group = group,
                subClass = subClass,
                useSso = useSso ?: throw Util.missingProperty("useSso", "useSso", reader),
                iconUrl = iconUrl,
                activationUrl = activationUrl,
                activationDescriptionUrl = activationDescriptionUrl,
                faqUrl = faqUrl,
                googlePlayUrl = googlePlayUrl,
                eShopUrl = eShopUrl,
                isActivationCodeVisible = isActivationCodeVisible
                        ?: throw Util.missingProperty("isActivationCodeVisible",
                        "isActivationCodeVisible", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written unconditionally in options order. Null optional values are handed to
        // their delegates, and whether a null is then emitted depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.name("subClass")
        subClassAdapter.toJson(writer, value_.subClass)
        writer.name("useSso")
        booleanAdapter.toJson(writer, value_.useSso)
        writer.name("iconUrl")
        urlAdapter.toJson(writer, value_.iconUrl)
        writer.name("activationUrl")
        urlAdapter.toJson(writer, value_.activationUrl)
        writer.name("activationDescriptionUrl")
        urlAdapter.toJson(writer, value_.activationDescriptionUrl)
        writer.name("faqUrl")
        urlAdapter.toJson(writer, value_.faqUrl)
        writer.name("googlePlayUrl")
        urlAdapter.toJson(writer, value_.googlePlayUrl)
        writer.name("eShopUrl")
        urlAdapter.toJson(writer, value_.eShopUrl)
        writer.name("isActivationCodeVisible")
        booleanAdapter.toJson(writer, value_.isActivationCodeVisible)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the built string's length: 21 for "GeneratedJsonAdapter(", 19 for
     * "SubscriptionDetails" and 1 for ")".
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')')
    }
}
