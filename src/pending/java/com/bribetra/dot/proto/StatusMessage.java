/*
 * Holds a protocol buffer message with an int status at field 1, a Blob detail at field 2, and an
 * UnknownFieldSet kept in x. Messages are made through the nested Builder. The Builder records in
 * bitField which fields were set, and its f() copies only those fields into a new StatusMessage.
 * PARSER reads a message by merging a CodedInputStream into a builder taken from DEFAULT_INSTANCE,
 * then building it. m() writes the message, skipping a default status and an absent detail, and
 * d() computes and caches the matching byte size.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class StatusMessage extends GeneratedMessageV3 implements StatusMessageOrBuilder {

    /**
     * Used by Builder.f(), which fills the fields in afterwards.
     */
    public StatusMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors3.secondAccessorTable;
        table.c(StatusMessage.class, Builder.class);
        return table;
    }

    @Override
    public final Message.Builder J(
            GeneratedMessageV3.BuilderParent parent
    ) {
        // A builder attached to a parent, with status reset to 0 here; the no-argument Builder
        // constructor does the same itself.
        Builder builder = new Builder(parent);
        builder.status = 0;

        return builder;
    }

    /**
     * Wire value of field 1. A value equal to StatusCode.DEFAULT.h() is neither sized nor written.
     */
    public int status;

    /**
     * Field 2, where null means absent. That differs from holding Blob.defaultInstance, because
     * equals, d() and m() test for null rather than for the default.
     */
    public Blob detail;

    public byte memoizedIsInitialized;

    /**
     * Never returns null: an absent detail reads as Blob.defaultInstance, so this getter cannot
     * tell absent from default.
     */
    public final Blob getDetail() {
        Blob detail = this.detail;
        return detail == null ? Blob.defaultInstance : detail;
    }

    @Override
    public final Builder a() {
        // The default instance gets an empty builder with no merge. Any other message is copied
        // into a fresh builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean c() {
        // Values: -1 means not yet checked, 1 means initialized, 0 means not initialized. No field
        // is checked, so the first call on a fresh message (-1) stores 1 and returns true.
        byte isInitialized = memoizedIsInitialized;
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
        // w caches the size, with -1 meaning not computed. The first call sums field 1 (skipped
        // when status is the default), field 2 (skipped when detail is null) and x.d(), then
        // stores the total.
        int size = w;
        if (size != -1)
            return size;

        size = 0;
        if (status != StatusCode.DEFAULT.h()) {
            size += CodedOutputStream.Z(1, status);
        }

        if (detail != null) {
            size += CodedOutputStream.h0(2, getDetail());
        }

        size += x.d();

        w = size;
        return size;
    }

    @Override
    public final Message.Builder e() {
        // Returns a fresh, empty builder, because a() on the default instance skips merging.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StatusMessage)) {
            // Objects of other types go to the superclass equality instead of being rejected here.
            return super.equals(obj);
        } else {
            StatusMessage other = (StatusMessage) obj;
            if (status != other.status) {
                return false;
            } else if ((detail != null) != (other.detail != null)) {
                return false;
            } else {
                if (detail != null) {
                    if (!getDetail().equals(other.getDetail())) {
                        return false;
                    }
                }

                if (!x.equals(other.x)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // v_2 caches the hash, with 0 meaning not computed, so a hash that comes out as 0 is
        // recomputed on every call.
        int hash = v_2;
        if (hash != 0)
            return hash;

        // The seed is built from the descriptor and fixed constants, then status is added. A
        // detail that is present is then folded in with its field number 2, and x is folded in
        // last with multiplier 29.
        hash = androidx.versionedparcelable.a_2.e(ProtoDescriptors3.secondDescriptor, 779, 37, 1, 53) + status;

        if (detail != null) {
            hash = HashMixer.mix(hash, 2) + getDetail().hashCode();
        }

        hash = 29 * hash + x.hashCode();

        v_2 = hash;

        return hash;
    }

    @Override
    public final void m(final CodedOutputStream output) {

        // Uses the same skip conditions as d(), so the bytes written match the cached size. Field
        // 1 is written first, then field 2, then x.
        if (status != StatusCode.DEFAULT.h()) {
            output.h(1, status);
        }

        if (detail != null) {
            output.y0(2, getDetail());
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
        return DEFAULT_INSTANCE;
    }

    /**
     * Values set here reach a message only through f() or build(), and only for fields whose
     * bitField bit is set.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StatusMessageOrBuilder {
        @Override
        public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder D_2() {
            // D_2, clone, q_4 and t_3 all return the superclass copy cast to Builder.
            return (Builder) super.D_2();
        }

        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
            // G routes through T_2 while K routes through C_3, so these two entry points reach
            // different superclass methods.
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors3.secondAccessorTable;
            table.c(StatusMessage.class, Builder.class);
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

        @Override
        public final Message.Builder M0(Message other) {
            // M0 and y_2 share this dispatch. A StatusMessage takes the typed mergeFrom path with
            // its presence rules, and anything else falls back to the superclass merge.
            if (other instanceof StatusMessage) {
                mergeFrom((StatusMessage) other);
                return this;
            } else {
                super.y_2(other);
                return this;
            }
        }

        @Override
        public final Message.Builder R0(UnknownFieldSet unknownFields) {
            // Assigns the given set outright instead of merging it, as U_2 does; z hands its set
            // to the superclass M instead.
            y = unknownFields;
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
            y = unknownFields;
            R();
            return this;
        }

        @Override
        public final StatusMessage f() {
            // Starts from status 0 and memoizedIsInitialized -1, then copies only the fields whose
            // bits are set. For example, bitField 2 (binary 10) copies detail and leaves the
            // result's status at 0.
            StatusMessage result = new StatusMessage(this);

            result.status = 0;
            result.memoizedIsInitialized = -1;

            int from_bitField = bitField;

            if (from_bitField != 0) {
                if ((from_bitField & 0x00000001) != 0) {
                    result.status = status;
                }

                if ((from_bitField & 0x00000002) != 0) {
                    // Once a nested builder exists it owns the value, so detail is read from
                    // detailBuilder.b(). The plain detail field was cleared when that builder was
                    // created.
                    if (detailBuilder == null) {
                        result.detail = detail;
                    } else {
                        result.detail = (Blob) detailBuilder.b();
                    }
                }
            }

            O();

            return result;
        }

        /**
         * Holds field 2 only while detailBuilder is null.
         */
        public Blob detail;

        public SingleFieldBuilderV3 detailBuilder;

        // bit 0: status, 1: detail
        public int bitField;

        /**
         * Reaches the built message only when bit 0 of bitField is set.
         */
        public int status;

        public Builder() {
            super((GeneratedMessageV3.BuilderParent) null);

            status = 0;
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Created lazily, seeded with the current detail or Blob.defaultInstance, after which
         * detail is set to null. From then on, the value must be read and edited through the
         * nested builder.
         */
        public final SingleFieldBuilderV3 getDetailFieldBuilder() {
            if (detailBuilder == null) {
                Blob value;
                if (detailBuilder == null) {
                    value = detail == null ? Blob.defaultInstance : detail;
                } else {
                    value = (Blob) detailBuilder.d();
                }
                detailBuilder = new SingleFieldBuilderV3<>(
                        value,
                        H(),
                        x);

                detail = null;
            }

            return detailBuilder;
        }

        /**
         * A nonzero status overwrites ours, a present detail is combined with ours, and other's
         * unknown fields are merged in. Merging the default instance returns early and changes
         * nothing.
         */
        public final void mergeFrom(StatusMessage other) {
            if (other == StatusMessage.DEFAULT_INSTANCE) {
                return;
            }

            if (other.status != 0) {
                status = other.status;
                bitField |= 0x00000001;
                R();
            }

            if (other.detail != null) {
                Blob value2 = other.getDetail();

                if (detailBuilder == null) {
                    // A detail already held here that is not the default is merged with other's
                    // detail through a nested builder. Otherwise other's detail simply replaces
                    // it.
                    if (((bitField & 0x00000002) != 0) && detail != null && detail != Blob.defaultInstance) {
                        bitField |= 0x00000002;
                        R();
                        ((SeBuilder) getDetailFieldBuilder().c()).mergeMessage(value2);
                    } else {
                        detail = value2;
                    }
                } else {
                    // With a nested builder already active, other's detail is passed to
                    // detailBuilder.e.
                    detailBuilder.e(value2);
                }

                bitField |= 0x00000002;
                R();
            }

            super.M(other.x);
            R();
        }

        public final void mergeFromStream(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            // A null registry fails here with a NullPointerException, before any input is read.
            extensionRegistry.getClass();

            boolean done = false;
            try {
                while (!done) {

                    // A tag is the field number times 8 plus the wire type. So 8 is field 1 as a
                    // varint, 18 is field 2 (2 times 8 plus 2) length-delimited, and 0 ends the
                    // loop.
                    int tag = input.B();

                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            status = input.l();
                            bitField |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // A second field 2 in one stream merges into the same nested builder,
                            // whereas a second field 1 overwrites the first.
                            input.t(getDetailFieldBuilder().c(), extensionRegistry);
                            bitField |= 0x00000002;
                            break;
                        }
                        default: {
                            // Any other tag goes to S; a false result stops the loop, just as tag
                            // 0 does.
                            if (!S(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Throws the result of e.i(). The finally block still runs, so R() is called on
                // every exit.
                throw e.i();
            } finally {
                R();
            }
        }

        @Override
        public final Message build() {
            // Unlike f(), this throws when the built message reports itself uninitialized; for a
            // fresh message c() returns true.
            StatusMessage result = f();
            if (!result.c()) {
                throw AbstractMessage.Builder.A(result);
            }

            return result;
        }

        @Override
        public final boolean c() {
            // Reports initialized unconditionally, since no field is checked.
            return true;
        }

        @Override
        public final Object clone() {
            return (Builder) super.D_2();
        }

        @Override
        public final Message g() {
            return StatusMessage.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (Builder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            return ProtoDescriptors3.secondDescriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (Builder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(Message other) {
            if (other instanceof StatusMessage) {
                mergeFrom((StatusMessage) other);
                return this;
            } else {
                super.y_2(other);
                return this;
            }
        }

        @Override
        public final void z(UnknownFieldSet unknownFields) {
            super.M(unknownFields);
        }

        @Override
        public final MessageLite g_3() {
            return StatusMessage.DEFAULT_INSTANCE;
        }
    }

    public StatusMessage() {
    }

    /**
     * Shared empty message with status 0 and no detail; a() and PARSER both start from it.
     */
    public static final StatusMessage DEFAULT_INSTANCE;
    public static final Parser PARSER;

    static {
        DEFAULT_INSTANCE = new StatusMessage();
        // Set to -1 so that the first c() call computes and memoizes the flag.
        DEFAULT_INSTANCE.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE.status = 0;

        PARSER = new AbstractParser<StatusMessage>() {
            @Override
            public final Object b(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry
            ) throws InvalidProtocolBufferException {
                // Every parse gets a new builder, because a() on the default instance returns new
                // Builder().
                Builder builder = StatusMessage.DEFAULT_INSTANCE.a();
                try {
                    builder.mergeFromStream(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // the partial message is still built before rethrowing
                    builder.f();
                    throw e;
                } catch (UninitializedMessageException e) {
                    // Each failure path ends as an InvalidProtocolBufferException, with f() run on
                    // the partial builder before the throw. A plain IOException is wrapped with
                    // its message and cause.
                    InvalidProtocolBufferException exception = e.a();
                    builder.f();
                    throw exception;
                } catch (IOException e) {
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage(), e);
                    builder.f();
                    throw exception;
                }
                return builder.f();
            }
        };
    }

}
