/*
 * Parses a Blob from a CodedInputStream by filling a fresh SeBuilder through mergeFromStream and
 * returning the result of f().
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class SeParser extends AbstractParser {
   @Override
   public final Object b(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
      try {
         SeBuilder builder = Blob.DEFAULT_INSTANCE.a();
         try {
            // lets the checked catch below compile; mergeFromStream throws it undeclared
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFromStream(stream, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Every failure path still calls f() on the partly filled builder before rethrowing.
            builder.f();
            throw e;
         } catch (UninitializedMessageException e) {
            InvalidProtocolBufferException converted = e.a();
            builder.f();
            throw converted;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
            builder.f();
            throw wrapped;
         }
         // Unlike SeBuilder.build(), this makes no c() check on the result.
         return builder.f();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
