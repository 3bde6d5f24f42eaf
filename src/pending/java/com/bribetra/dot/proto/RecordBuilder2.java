/*
 * Mutable builder for BinaryPayload with four fields: three byte strings and one integer, held in
 * firstBytes, secondBytes, count and thirdBytes. Each set field raises its own bit in bitField0,
 * and f() copies only the flagged values into a new message, leaving the others empty or zero.
 * Values arrive in two ways: mergeFrom, which copies another BinaryPayload and skips its default
 * values, or mergeFromStream, which reads protobuf wire tags until the input ends. The many
 * overrides are entry points that route to these two paths or to superclass reflection calls.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class RecordBuilder2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits are 1 for firstBytes, 2 for secondBytes, 4 for count and 8 for thirdBytes; f()
     * does not copy a field whose bit is clear.
     */
    public int bitField0;
    public ByteString firstBytes;
    public ByteString secondBytes;
    public int count;
    public ByteString thirdBytes;

    /**
     * Without a parent, the three byte fields start as ByteString.EMPTY, so an untouched builder
     * builds an all-default message.
     */
    public RecordBuilder2() {
        super(null);
        this.firstBytes = ByteString.EMPTY;
        this.secondBytes = ByteString.EMPTY;
        this.thirdBytes = ByteString.EMPTY;
    }

    public RecordBuilder2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
        return this;
    }

    @Override
    public final BinaryPayload f() {
        // Every field is first reset to its default and then overwritten only where its bit is
        // set; for example, bitField0 = 5 (1|4) copies header and version and leaves payload and
        // trailer empty.
        BinaryPayload result = new BinaryPayload(this);
        int from_bitField0_ = this.bitField0;
        result.header = ByteString.EMPTY;
        result.payload = ByteString.EMPTY;
        result.version = 0;
        result.trailer = ByteString.EMPTY;
        // -1 leaves the result's initialization check until its first call.
        result.memoizedIsInitialized = -1;
        if (from_bitField0_ != 0) {
            if ((from_bitField0_ & 1) != 0) {
                result.header = this.firstBytes;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.payload = this.secondBytes;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.version = this.count;
            }
            if ((from_bitField0_ & 8) != 0) {
                result.trailer = this.thirdBytes;
            }
        }
        // Notifies the superclass that a message has been produced, and does so only after every
        // field has been copied.
        onBuilt();
        return result;
    }

    public final void mergeFrom(BinaryPayload message) {
        // Merging the default instance changes nothing, so the method returns without firing
        // onChanged.
        if (message == BinaryPayload.DEFAULT_INSTANCE) {
            return;
        }
        // This is an identity comparison with the shared ByteString.EMPTY, so any other ByteString
        // object is copied and marked as set.
        if (message.header != ByteString.EMPTY) {
            ByteString header = message.header;
            // getClass() serves as a null check, throwing NullPointerException before any builder
            // state changes.
            header.getClass();
            this.firstBytes = header;
            this.bitField0 |= 1;
            onChanged();
        }
        if (message.payload != ByteString.EMPTY) {
            ByteString payload = message.payload;
            payload.getClass();
            this.secondBytes = payload;
            this.bitField0 |= 2;
            onChanged();
        }
        if (message.version != 0) {
            this.count = message.version;
            this.bitField0 |= 4;
            onChanged();
        }
        if (message.trailer != ByteString.EMPTY) {
            ByteString trailer = message.trailer;
            trailer.getClass();
            this.thirdBytes = trailer;
            this.bitField0 |= 8;
            onChanged();
        }
        // The source's unknown fields are merged after the known fields, and listeners are
        // notified once more at the end.
        super.M(message.unknownFields);
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        // D_2, clone, q_4 and t_3 all share this one superclass call and differ only in their
        // declared return type.
        return (RecordBuilder2) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        return ProtoDescriptorsExtra.messageDescriptor;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder2) super.D_2();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptorsExtra.fieldAccessorTable;
        // Binds the table to BinaryPayload and this builder on first use; later calls find it
        // already set up.
        table.ensureFieldAccessorsInitialized(BinaryPayload.class, RecordBuilder2.class);
        return table;
    }

    @Override
    public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    /**
     * Reports the builder as initialized without any check; build() still tests the built message.
     */
    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (RecordBuilder2) super.D_2();
    }

    @Override
    public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // C0, s_3 and x_2 all pass the stream to mergeFromStream and return this builder for
        // chaining.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (RecordBuilder2) super.D_2();
    }

    @Override
    public final MessageLite g_3() {
        return BinaryPayload.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder x_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final void z(UnknownFieldSet unknownFieldSet) {
        super.M(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder y_2(Message message) {
        // A BinaryPayload takes the field-by-field merge; any other message falls back to the
        // superclass's generic merge.
        if (message instanceof BinaryPayload) {
            mergeFrom((BinaryPayload) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        try {
            // Checks the registry for null before anything is read.
            extensionRegistry.getClass();
            boolean done = false;
            // The loop runs until readTag returns 0 at the end of input or parseUnknownField
            // returns false; a repeated tag overwrites the earlier value.
            while (!done) {
                try {
                    try {
                        // lets the checked catch clause compile; the reads throw it undeclared
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = stream.readTag();
                        if (tag != 0) {
                            // A tag is (field << 3) | wire type: 10 is field 1 length-delimited,
                            // 18 is field 2, 24 is field 3 as a varint, and 34 is field 4.
                            if (tag == 10) {
                                this.firstBytes = stream.readBytes();
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                this.secondBytes = stream.readBytes();
                                this.bitField0 |= 2;
                                continue;
                            }
                            if (tag == 24) {
                                this.count = stream.q();
                                this.bitField0 |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                this.thirdBytes = stream.readBytes();
                                this.bitField0 |= 8;
                                continue;
                            }
                            // Any other tag goes to parseUnknownField; a false result ends the
                            // loop just like end of input.
                            if (parseUnknownField(stream, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException iOException) {
                        // Unwraps an exception that carries an IOException, so the underlying I/O
                        // error is what gets thrown.
                        throw iOException.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // On any failure, fields already read stay in the builder, and listeners are
                    // notified before the error propagates.
                    onChanged();
                    throw th;
                }
            }
            // Success notifies listeners once, after the whole stream, rather than once per field.
            onChanged();
        } catch (Throwable undeclared) {
            // Checked exceptions leave through rethrowUnchecked, because the method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Message g() {
        return BinaryPayload.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        BinaryPayload result = f();
        // f() has already built the message; an uninitialized one is rejected with the library's
        // standard exception instead of being returned.
        if (result.c()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final Message.Builder M0(Message other) {
        // Uses the same routing as y_2.
        if (other instanceof BinaryPayload) {
            mergeFrom((BinaryPayload) other);
            return this;
        }
        super.y_2(other);
        return this;
    }

    @Override
    public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
        // G and T_2 both end in the superclass T_2, just as K and C_3 both end in C_3.
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final Message.Builder R0(UnknownFieldSet unknownFields) {
        // Replaces the unknown-field set outright, unlike M and z, which pass it to super.M.
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
