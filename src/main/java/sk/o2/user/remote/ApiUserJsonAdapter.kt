/*
 * Converts between JSON objects and ApiUser. fromJson walks the object's keys once, matches each
 * against a fixed name table, hands the value to a child adapter for its type, and builds the
 * ApiUser only after the object closes. The child adapters are created once from the supplied
 * Moshi and are shared by fields of the same type. toJson writes all twelve keys in table order
 * and passes nullable values through to the child adapters.
 */
package sk.o2.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ApiUser].
 */
public class ApiUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUser>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson must keep the same order, and a new key needs a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BPcuRefNo", "login", "subscriberList", "subscriberId", "subscriberType", "msisdn", "BAcuRefNoList", "BAcuRefNo", "userScopes", "authenticatedVia", "segment", "consentAllowed")

  /**
   * Shared by the four Long? fields: customerId, defaultSubscriberId, defaultSubscriberMsisdn and
   * defaultInvoiceProfile. The object type keeps null representable.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "customerId")
  /**
   * Shared by username, defaultSubscriberType and segment.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

  private val subscribersAdapter: JsonAdapter<List<ApiUser.ApiSubscriber>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiUser.ApiSubscriber::class.java), emptySet(), "subscribers")

  private val invoiceProfilesAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "invoiceProfiles")

  private val userScopesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userScopes")

  private val authenticatedViaAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authenticatedVia")

  /**
   * Uses the primitive boolean type, yet fromJson still checks for a null result and turns it into
   * an error.
   */
  private val consentAllowedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "consentAllowed")

  /**
   * The locals start as null so that an absent key can be told apart from a present value, and a
   * key seen twice keeps its last value. For example,
   * {"login":"a","x":1,"userScopes":[],"authenticatedVia":"b","consentAllowed":true} yields
   * username a, an empty scope list and authenticatedVia b, with null for every other nullable
   * field and x skipped.
   */
  override fun fromJson(reader: JsonReader): ApiUser {
    reader.beginObject()
    var customerId: Long? = null
    var username: String? = null
    var subscribers: List<ApiUser.ApiSubscriber>? = null
    var defaultSubscriberId: Long? = null
    var defaultSubscriberType: String? = null
    var defaultSubscriberMsisdn: Long? = null
    var invoiceProfiles: List<Long>? = null
    var defaultInvoiceProfile: Long? = null
    var userScopes: List<String>? = null
    var authenticatedVia: String? = null
    var segment: String? = null
    var consentAllowed: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = longAdapter.fromJson(reader)
        }
        1 -> {
          username = stringAdapter.fromJson(reader)
        }
        2 -> {
          subscribers = subscribersAdapter.fromJson(reader)
        }
        3 -> {
          defaultSubscriberId = longAdapter.fromJson(reader)
        }
        4 -> {
          defaultSubscriberType = stringAdapter.fromJson(reader)
        }
        5 -> {
          defaultSubscriberMsisdn = longAdapter.fromJson(reader)
        }
        6 -> {
          invoiceProfiles = invoiceProfilesAdapter.fromJson(reader)
        }
        7 -> {
          defaultInvoiceProfile = longAdapter.fromJson(reader)
        }
        8 -> {
          userScopes = userScopesAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once, before the rest of the
          // object is read.
          if (userScopes == null) {
            throw Util.unexpectedNull("userScopes", "userScopes", reader)
          }
        }
        9 -> {
          authenticatedVia = authenticatedViaAdapter.fromJson(reader)
          if (authenticatedVia == null) {
            throw Util.unexpectedNull("authenticatedVia", "authenticatedVia", reader)
          }
        }
        10 -> {
          segment = stringAdapter.fromJson(reader)
        }
        11 -> {
          consentAllowed = consentAllowedAdapter.fromJson(reader)
          if (consentAllowed == null) {
            throw Util.unexpectedNull("consentAllowed", "consentAllowed", reader)
          }
        }
        -1 -> {
          // An unknown key (selectName returned -1) is consumed, name first and then value, so the
          // reader stays aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing required keys are detected only here, after the whole object has been consumed.
    reader.endObject()
    return ApiUser(
        customerId = customerId,
        username = username,
        subscribers = subscribers,
        defaultSubscriberId = defaultSubscriberId,
        defaultSubscriberType = defaultSubscriberType,
        defaultSubscriberMsisdn = defaultSubscriberMsisdn,
        invoiceProfiles = invoiceProfiles,
        defaultInvoiceProfile = defaultInvoiceProfile,
        userScopes = userScopes ?: throw Util.missingProperty("userScopes", "userScopes", reader),
        authenticatedVia = authenticatedVia ?: throw Util.missingProperty("authenticatedVia", "authenticatedVia", reader),
        segment = segment,
        consentAllowed = consentAllowed ?: throw Util.missingProperty("consentAllowed", "consentAllowed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUser?) {
    // A null ApiUser is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("BPcuRefNo")
    longAdapter.toJson(writer, value.customerId)
    writer.name("login")
    stringAdapter.toJson(writer, value.username)
    writer.name("subscriberList")
    subscribersAdapter.toJson(writer, value.subscribers)
    writer.name("subscriberId")
    longAdapter.toJson(writer, value.defaultSubscriberId)
    writer.name("subscriberType")
    stringAdapter.toJson(writer, value.defaultSubscriberType)
    writer.name("msisdn")
    longAdapter.toJson(writer, value.defaultSubscriberMsisdn)
    writer.name("BAcuRefNoList")
    invoiceProfilesAdapter.toJson(writer, value.invoiceProfiles)
    writer.name("BAcuRefNo")
    longAdapter.toJson(writer, value.defaultInvoiceProfile)
    writer.name("userScopes")
    userScopesAdapter.toJson(writer, value.userScopes)
    writer.name("authenticatedVia")
    authenticatedViaAdapter.toJson(writer, value.authenticatedVia)
    writer.name("segment")
    stringAdapter.toJson(writer, value.segment)
    writer.name("consentAllowed")
    consentAllowedAdapter.toJson(writer, value.consentAllowed)
    writer.endObject()
  }

  /**
   * The capacity of 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for ApiUser and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("ApiUser").append(')')
  }
}
