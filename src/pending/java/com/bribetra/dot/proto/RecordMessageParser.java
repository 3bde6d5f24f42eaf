/*
 * Parses FieldMessage values: b() starts a builder from FieldMessage.defaultInstance.a(), merges
 * the stream into it with mergeFromStream and returns the builder's f() result. Every failure type
 * is turned into an InvalidProtocolBufferException and then rethrown unchecked through
 * sneakyThrow.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RecordMessageParser extends AbstractParser
{
    @Override
    public final Object b(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            final FieldMessageBuilder builder = FieldMessage.defaultInstance.a();
            try {
                // Lets the checked catch clauses below compile.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFromStream(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException ex) {
                builder.f();
                throw ex;
            } catch (UninitializedMessageException ex) {
                // UninitializedMessageException converts through ex.a(), and a plain IOException
                // is wrapped with its message and cause, so callers see only
                // InvalidProtocolBufferException.
                final InvalidProtocolBufferException wrapped = ex.a();
                builder.f();
                throw wrapped;
            } catch (IOException ex) {
                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage(), ex);
                builder.f();
                throw wrapped;
            }
            return builder.f();
        } catch (Throwable t) {
            // b() declares no checked exceptions, so sneakyThrow rethrows the exception as it is.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
