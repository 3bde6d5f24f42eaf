/*
 * Parses a message from a CodedInputStream. It takes a RecordBuilder from
 * ConfigMessage.DEFAULT_INSTANCE.a(), merges the stream into it with mergeFromStream and returns
 * builder.f(). Read failures reach the caller as InvalidProtocolBufferException, and the outer
 * catch lets any Throwable leave without being declared.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class TemplateParser extends AbstractParser {

    @Override
    public final Object b(CodedInputStream codedinputstream,
                          ExtensionRegistryLite extensionregistrylite) {
        try {
            RecordBuilder builder = ConfigMessage.DEFAULT_INSTANCE.a();
            try {
                // Keeps the checked exception handlers below reachable for the compiler.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFromStream(codedinputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                builder.f();
                throw invalidprotocolbufferexception;
            } catch (UninitializedMessageException uninitializedmessageexception) {
                // An UninitializedMessageException is converted before it is thrown, so these
                // handlers throw only InvalidProtocolBufferException.
                InvalidProtocolBufferException exception = uninitializedmessageexception.a();
                builder.f();
                throw exception;
            } catch (IOException ioexception) {
                // Plain I/O failures are wrapped with the original message and cause kept.
                InvalidProtocolBufferException exception =
                    new InvalidProtocolBufferException(ioexception.getMessage(), ioexception);
                builder.f();
                throw exception;
            }
            return builder.f();
        } catch (Throwable throwable) {
            // Anything thrown above, checked or not, leaves through rethrow unchanged, because b
            // declares no exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
