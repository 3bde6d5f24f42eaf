/*
 * Parses a PackedIntMessage from a CodedInputStream by merging the stream into a builder from
 * PackedIntMessage.DEFAULT_INSTANCE.a() and returning that builder's f(). Failures leave as
 * InvalidProtocolBufferException: that type is rethrown as is, an UninitializedMessageException is
 * converted by its a(), and any other IOException is wrapped with its message and cause.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser extends AbstractParser {
    @Override
    public final Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            PackedIntMessageBuilder builder = PackedIntMessage.DEFAULT_INSTANCE.a();

            try {
                // keeps the checked catch clauses below reachable
                if(false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                builder.f();
                throw e;
            } catch (UninitializedMessageException e) {
                InvalidProtocolBufferException wrapped = e.a();
                builder.f();
                throw wrapped;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                builder.f();
                throw wrapped;
            }

            // The result is the builder's f(), with no further check in this method.
            return builder.f();
        } catch (Throwable error) {
            // This is how the checked exceptions above leave b(), which declares none.
            throw sneakyThrow(error);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
