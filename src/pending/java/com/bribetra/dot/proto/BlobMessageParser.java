/*
 * Parses a BytesLongMessage by filling a BlobMessageBuilder through mergeFromStream and returning
 * the result of its f(). All failures leave as InvalidProtocolBufferException. Plain IOExceptions
 * are wrapped with their message and cause, and an UninitializedMessageException is converted by
 * its a().
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BlobMessageParser extends AbstractParser {
    @Override
    public final Object b(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            BlobMessageBuilder builder = BytesLongMessage.DEFAULT_INSTANCE.a();
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // mergeFromStream rethrows checked exceptions undeclared, which is what lets the
                // handlers below see them.
                builder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                builder.f();
                throw e;
            } catch (UninitializedMessageException e) {
                InvalidProtocolBufferException invalidProtocolBufferException = e.a();
                builder.f();
                throw invalidProtocolBufferException;
            } catch (IOException e) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                        e.getMessage(), e);
                builder.f();
                throw invalidProtocolBufferException;
            }
            // On success f() is returned directly, without the c() check that build() applies.
            return builder.f();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
