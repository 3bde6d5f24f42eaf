/*
 * Maps an App to and from a JSON object with eight keys. Reading walks the object once and stores
 * each recognised key in a local variable chosen by its index in options, then builds the App. id,
 * name, description, category, categoryType and iconUrl must be present and non-null; activeTo and
 * instanceId may be null or missing. Writing emits all eight keys in a fixed order. The four
 * delegate adapters are obtained from Moshi at construction and are shared by reads and writes.
 */
package sk.o2.mojeo2.slots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [App].
 */
public class AppJsonAdapter(moshi: Moshi) : JsonAdapter<App>() {
  /**
   * The order of these names is load-bearing: selectName returns the matched name's position, and
   * the branches in fromJson use indices 0 to 7 in exactly this order. Inserting or reordering a
   * name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "description",
      "activeTo",
      "category",
      "categoryType",
      "iconUrl",
      "instanceId"
  )

  /**
   * Shared by the five required string fields; the "id" argument is only the property name passed
   * to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Reads the same String type as stringAdapter but is typed nullable, so a JSON null for activeTo
   * is accepted instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "activeTo")

  private val categoryTypeAdapter: JsonAdapter<App.CategoryType> =
      moshi.adapter<App.CategoryType>(App.CategoryType::class.java, emptySet(), "categoryType")

  /**
   * javaObjectType requests the boxed Long type rather than the primitive, so a JSON null can come
   * back as null.
   */
  private val instanceIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "instanceId")

  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter").append('(').append("App").append(')') }

  public override fun fromJson(reader: JsonReader): App {
      // All locals start as null. After the loop, null means the key was absent or, for the two
      // optional fields, explicitly null.
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var activeTo: String? = null
      var category: String? = null
      var categoryType: App.CategoryType? = null
      var iconUrl: String? = null
      var instanceId: Long? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A required field throws as soon as a JSON null is read, before the remaining keys
              // are seen. A duplicated key overwrites the earlier value.
              0 -> id = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("id", "id", reader)

              1 -> name = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("name", "name", reader)

              2 -> description = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("description", "description", reader)

              3 -> activeTo = nullableStringAdapter.fromJson(reader)
              4 -> category = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("category", "category", reader)

              5 -> categoryType = categoryTypeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("categoryType", "categoryType", reader)

              6 -> iconUrl = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("iconUrl", "iconUrl", reader)

              7 -> instanceId = instanceIdAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes the whole value, including nested arrays or objects, so the
                  // loop resumes at the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: an object with all six required keys but no activeTo or instanceId builds an App
      // with both of those null. If "iconUrl" is dropped instead, missingProperty throws and names
      // iconUrl.
      return App(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          activeTo = activeTo,
          category = category ?: throw Util.missingProperty("category", "category", reader),
          categoryType = categoryType ?: throw Util.missingProperty("categoryType", "categoryType",
              reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
          instanceId = instanceId
      )
  }

  public override fun toJson(writer: JsonWriter, value: App?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("description")
      stringAdapter.toJson(writer, value.description)
      writer.name("activeTo")
      nullableStringAdapter.toJson(writer, value.activeTo)
      writer.name("category")
      stringAdapter.toJson(writer, value.category)
      writer.name("categoryType")
      categoryTypeAdapter.toJson(writer, value.categoryType)
      writer.name("iconUrl")
      stringAdapter.toJson(writer, value.iconUrl)
      writer.name("instanceId")
      instanceIdAdapter.toJson(writer, value.instanceId)
      writer.endObject()
  }
}
