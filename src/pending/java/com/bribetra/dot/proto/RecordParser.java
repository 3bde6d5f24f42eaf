/*
 * Parses an Attribute by merging the stream into a ProtoMessageBuilder taken from
 * Attribute.DEFAULT_INSTANCE and returning its f() result, with no initialization check.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RecordParser extends AbstractParser {
    @Override
    public final Object b(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            ProtoMessageBuilder newBuilder = Attribute.DEFAULT_INSTANCE.a();
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                newBuilder.f();
                throw e;
            } catch (UninitializedMessageException e2) {
                InvalidProtocolBufferException converted = e2.a();
                newBuilder.f();
                throw converted;
            } catch (IOException e3) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage(), e3);
                newBuilder.f();
                throw invalidProtocolBufferException;
            }
            return newBuilder.f();
        } catch (Throwable throwable) {
            // sneakyThrow lets these checked parse exceptions leave b(), which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
