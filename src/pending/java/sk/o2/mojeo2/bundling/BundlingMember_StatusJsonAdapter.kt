/*
 * Maps BundlingMember.Status to and from JSON whose status key names the subtype: active,
 * invite_open, activation_pending, delete_pending or invite_open_pending. init builds a derived
 * Moshi so that the object subtype has an adapter, then creates the polymorphic adapter on it.
 * fromJson and toJson only forward to that adapter.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter

class BundlingMember_StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundlingMember.Status>() {
  private val statusAdapter: JsonAdapter<BundlingMember.Status>

  /**
   * ActiveStatus is an object with no fields, so a derived Moshi maps it to an adapter that
   * returns that single instance.
   */
  init {
    val builder = moshi.newBuilder()
    builder.add(BundlingMember.Status.ActiveStatus::class.java,
        ObjectJsonAdapter(BundlingMember.Status.ActiveStatus))
    // newBuilder leaves the Moshi passed in unchanged. The extra ActiveStatus registration exists
    // only in this derived instance.
    val adapterMoshi = builder.build()
    // Two labels differ only by the _pending suffix: invite_open maps to Status.InviteOpen and
    // invite_open_pending maps to Status.Pending.InviteOpen, so swapping them would silently
    // change the parsed state.
    @Suppress("UNCHECKED_CAST")
    statusAdapter =
        PolymorphicJsonAdapterFactory.of(BundlingMember.Status::class.java, "status").withSubtype(BundlingMember.Status.ActiveStatus::class.java,
        "active").withSubtype(BundlingMember.Status.InviteOpen::class.java,
        "invite_open").withSubtype(BundlingMember.Status.Pending.Activation::class.java,
        "activation_pending").withSubtype(BundlingMember.Status.Pending.Delete::class.java,
        "delete_pending").withSubtype(BundlingMember.Status.Pending.InviteOpen::class.java,
        "invite_open_pending").create(BundlingMember.Status::class.java, emptySet(),
        adapterMoshi) as JsonAdapter<BundlingMember.Status>
  }

  override fun fromJson(reader: JsonReader): BundlingMember.Status? = statusAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: BundlingMember.Status?) {
    statusAdapter.toJson(writer, value) } }
