/*
 * Builds Blob messages that hold one bytes field. The field is filled by merging another Blob in
 * mergeMessage or by decoding wire data in mergeFromStream, and then f() or build() copies the
 * builder's state into a new Blob. Bit 0 of bitField records whether bytes was set, and f() reads
 * that bit to choose between bytes and ByteString.w. Each override either routes the base
 * builder's entry points to these two merge paths or passes them to the superclass, and most
 * return this for chaining.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

public final class SeBuilder extends GeneratedMessageV3.Builder implements BlobOrBuilder {
   /**
    * Presence bits, of which only bit 0 (value 1) is used; each merge or parse that assigns bytes
    * also sets it.
    */
   public int bitField;
   /**
    * Pending value of field 1, which is copied into a built Blob only when bit 0 of bitField is
    * set.
    */
   public ByteString bytes;

   public SeBuilder() {
      super(null);
      bytes = ByteString.w;
   }

   /**
    * Unlike the no-argument constructor, this one leaves bytes unassigned, and f() ignores bytes
    * until bit 0 is set.
    */
   public SeBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   @Override
   public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
      super.C_3(field, value);
      return this;
   }

   @Override
   public final MessageLite.Builder C0(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
      mergeFromStream(stream, extensionRegistry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder D_2() {
      return (SeBuilder) super.D_2();
   }

   @Override
   public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
      super.T_2(field, value);
      return this;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable I() {
      // The table is a shared static from ProtoDescriptors, and c is called on it with Blob and
      // SeBuilder on every invocation, not only the first.
      GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.bytesMessageAccessorTable;
      table.c(Blob.class, SeBuilder.class);
      return table;
   }

   @Override
   public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
      super.C_3(field, value);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFields) {
      super.M(unknownFields);
      return this;
   }

   /**
    * Blob inputs take the field-by-field path in mergeMessage, and any other Message goes to the
    * superclass's y_2 rather than this class's override.
    */
   @Override
   public final Message.Builder M0(Message other) {
      if (other instanceof Blob) {
         mergeMessage((Blob) other);
         return this;
      }
      super.y_2(other);
      return this;
   }

   @Override
   public final Message.Builder R0(UnknownFieldSet unknownFields) {
      this.y = unknownFields;
      R();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
      super.T_2(field, value);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
      this.y = unknownFields;
      R();
      return this;
   }

   public final void mergeMessage(Blob other) {
      // Merging the default instance changes nothing, so the method returns before touching bits
      // or unknown fields.
      if (other == Blob.DEFAULT_INSTANCE) {
         return;
      }
      ByteString otherData = other.data;
      // Only data that differs by reference from ByteString.w overwrites bytes, so merging a Blob
      // whose data is ByteString.w keeps this builder's current bytes and bit.
      if (otherData != ByteString.w) {
         // Throws NullPointerException when the other Blob's data is null, before bytes is
         // assigned.
         otherData.getClass();
         bytes = otherData;
         bitField |= 1;
         R();
      }
      // The other Blob's unknown fields are merged even when its data left bytes alone.
      super.M(other.unknownFields);
      R();
   }

   @Override
   public final Blob f() {
      Blob result = new Blob(this);
      result.data = ByteString.w;
      result.memoizedIsInitialized = -1;
      int from_bitField = this.bitField;
      // Only bit 0 counts: with bitField 1 the Blob gets bytes, and with 0 or 2 it keeps
      // ByteString.w.
      if (from_bitField != 0 && (from_bitField & 1) != 0) {
         result.data = bytes;
      }
      O();
      return result;
   }

   /**
    * Reads tags until tag 0 or until S declines one. A repeated field 1 overwrites bytes, so the
    * last occurrence wins and bit 0 stays set.
    */
   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
      try {
         // null check on the registry
         extensionRegistry.getClass();
         boolean done = false;
         while (!done) {
            try {
               try {
                  // lets the checked catch below compile; the stream calls throw it undeclared
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = stream.B();
                  if (tag != 0) {
                     // field 1, length-delimited
                     if (tag == 10) {
                        // Tag 10 is (1 << 3) | 2, meaning field number 1 with wire type 2.
                        bytes = stream.j();
                        bitField |= 1;
                        continue;
                     }
                     // Any other tag is handed to S with the registry; a true result keeps the
                     // loop going, and false ends parsing the same way tag 0 does.
                     if (S(stream, extensionRegistry, tag)) {
                        continue;
                     }
                  }
                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  throw e.i();
               }
            } catch (Throwable e) {
               // R() runs on each failure before the throwable leaves, just as it runs after the
               // loop on success.
               R();
               throw e;
            }
         }
         R();
      } catch (Throwable t) {
         // Rethrows the original throwable unchanged, checked or not, although this method
         // declares no exceptions.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Message build() {
      Blob result = f();
      // Unlike f() alone, build() throws whatever AbstractMessage.Builder.A returns for the result
      // when result.c() is false.
      if (!result.c()) {
         throw AbstractMessage.Builder.A(result);
      }
      return result;
   }

   @Override
   public final boolean c() {
      // Reports the builder as initialized no matter what bitField holds.
      return true;
   }

   @Override
   public final Object clone() {
      // Like D_2, q_4 and t_3, this casts a super.D_2 copy to SeBuilder, so any other returned
      // type would throw ClassCastException.
      return (SeBuilder) super.D_2();
   }

   @Override
   public final Message g() {
      return Blob.DEFAULT_INSTANCE;
   }

   @Override
   public final AbstractMessageLite.Builder q_4() {
      return (SeBuilder) super.D_2();
   }

   @Override
   public final Descriptors.Descriptor r() {
      return ProtoDescriptors.bytesMessageDescriptor;
   }

   @Override
   public final AbstractMessageLite.Builder s_3(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
      mergeFromStream(stream, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractMessage.Builder t_3() {
      return (SeBuilder) super.D_2();
   }

   @Override
   public final AbstractMessage.Builder x_2(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
      mergeFromStream(stream, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractMessage.Builder y_2(Message other) {
      if (other instanceof Blob) {
         mergeMessage((Blob) other);
         return this;
      }
      super.y_2(other);
      return this;
   }

   @Override
   public final void z(UnknownFieldSet unknownFields) {
      super.M(unknownFields);
   }

   @Override
   public final MessageLite g_3() {
      return Blob.DEFAULT_INSTANCE;
   }

   /**
    * T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing
    * checked throwables without declaring them, and erasure turns the cast into a no-op. The
    * return type exists only so callers can write throw sneakyThrow(t).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
