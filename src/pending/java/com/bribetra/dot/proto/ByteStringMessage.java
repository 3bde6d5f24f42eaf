/*
 * An immutable protobuf message with a single bytes field, number 1, plus a set of unknown fields.
 * At class load it creates a default instance whose data is ByteString.w and a shared parser.
 * Builders come from DataMessageBuilder, and reflection uses the list-message accessor table in
 * ProtoDescriptors. Size and hash are computed on first request and stored in inherited fields.
 * Field 1 is both counted and written only when data is non-empty, so an empty value adds nothing
 * to the encoding.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class ByteStringMessage
    extends GeneratedMessageV3
    implements FaceTemplateSetOrBuilder {
  public static final ByteStringMessage defaultInstance;
  public static final PartParser PARSER;
  public ByteString data;
  /**
   * Tri-state cache read by c(): -1 means not yet checked, 1 means initialized, and 0 means not
   * initialized.
   */
  public byte memoizedIsInitialized;

  static {
    final ByteStringMessage instance = new ByteStringMessage();
    final ByteString empty = ByteString.w;
    instance.memoizedIsInitialized = -1;
    instance.data = empty;
    defaultInstance = instance;
    PARSER = new PartParser();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable E() {
    // The shared table is handed the message and builder classes through table.c before it is
    // returned.
    final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.listMessageAccessorTable;
    table.c(ByteStringMessage.class, DataMessageBuilder.class);
    return table;
  }

  @Override
  public final Message.Builder J(final GeneratedMessageV3.BuilderParent parent) {
    final DataMessageBuilder builder = new DataMessageBuilder(parent);
    builder.data = ByteString.w;
    return builder;
  }

  @Override
  public final DataMessageBuilder a() {
    // The default instance has nothing to copy, so a fresh builder is returned without a merge;
    // any other instance is merged into a new builder.
    if (this == defaultInstance) {
      return new DataMessageBuilder();
    }
    final DataMessageBuilder builder = new DataMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final boolean c() {
    // The message has no required fields, so once the check runs the result is always set to 1;
    // the value 0 is returned only if it was set elsewhere.
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int d() {
    final int size = w;
    if (size != -1) {
      return size;
    }
    // Returns the stored size in w unless it is -1; otherwise it adds field 1's size (0 for empty
    // data) to the unknown fields' d() and stores the sum in w.
    final int dataSize = !data.isEmpty() ? CodedOutputStream.W(1, data) : 0;
    return w = x.d() + dataSize;
  }

  @Override
  public final Message.Builder e() {
    return defaultInstance.a();
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // An object of another type is not rejected outright but handed to the superclass comparison.
    if (!(obj instanceof ByteStringMessage)) {
      return super.equals(obj);
    }
    final ByteStringMessage other = (ByteStringMessage) obj;

    // Equal only when both the bytes and the unknown-field sets match.
    if (!data.equals(other.data)) {
      return false;
    }
    if (!x.equals(other.x)) {
      return false;
    }
    return true;
  }

  @Override
  public final Message g() {
    return defaultInstance;
  }

  @Override
  public final int hashCode() {
    final int cachedHash = v_2;
    if (cachedHash != 0) {
      return cachedHash;
    }
    // A result of 0 is indistinguishable from "not cached", so such a hash would be recomputed on
    // every call.
    final int descriptorHash = androidx.versionedparcelable.a_2.e(ProtoDescriptors.listMessageDescriptor, 779, 37, 1, 53);
    // The descriptor-based seed is added to the data hash and the sum is multiplied by 29; the
    // unknown-field hash is then added on top.
    final int hash = (data.hashCode() + descriptorHash) * 29;
    return v_2 = x.hashCode() + hash;
  }

  @Override
  public final void m(final CodedOutputStream output) {
    // Mirrors the check in d(), so the written bytes always agree with the computed size.
    if (!data.isEmpty()) {
      output.M(1, data);
    }
    x.m(output);
  }

  @Override
  public final UnknownFieldSet n() {
    return x;
  }

  @Override
  public final Parser o() {
    return PARSER;
  }

  @Override
  public final MessageLite g_3() {
    return defaultInstance;
  }

  public ByteStringMessage() {
  }

  /**
   * Used when a builder produces a message; the superclass takes what it needs from the builder.
   */
  public ByteStringMessage(final GeneratedMessageV3.Builder builder) {
    super(builder);
  }
}
