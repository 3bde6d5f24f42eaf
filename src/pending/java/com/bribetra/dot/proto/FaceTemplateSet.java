/*
 * Holds a protobuf message with repeated Blob items (field 1), an optional ResourceSync details
 * entry (field 2) and an optional FrameSession metadata entry (field 3), together with its
 * builder. PARSER gets a fresh builder, lets mergeFromStream read tagged fields into it, then
 * freezes it with f() into a message. The message computes its serialized size, hash and
 * initialization state once and caches them. The message marks metadata with bit 0x1 and details
 * by a non-null reference. The builder uses 0x2 for metadata, 0x4 for details and 0x1 for owning a
 * private, mutable items list.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are produced by FaceTemplateSetBuilder.f(), which fills items, metadata, details and
 * bitField0_. d() and hashCode() cache results that depend on those fields not changing
 * afterwards.
 */
public final class FaceTemplateSet extends GeneratedMessageV3
        implements
            ReplyOrBuilder2 {
    /**
     * Shared empty message with an empty items list; a() and mergeFromMessage compare against it
     * by identity so they can skip copying.
     */
    public static final FaceTemplateSet DEFAULT_INSTANCE;
    /**
     * Untyped parser whose b() turns a stream into a FaceTemplateSet, or throws
     * InvalidProtocolBufferException without declaring it.
     */
    public static final Parser PARSER;
    /**
     * Field 3. It counts as present only when bit 0x1 of bitField0_ is set.
     */
    public FrameSession metadata;
    /**
     * Field 2. Its presence is the reference being non-null; no bit tracks it.
     */
    public ResourceSync details;
    /**
     * Cached c() result: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Only bit 0x1 is used, and it means metadata is present.
     */
    public int bitField0_;
    /**
     * Field 1, holding Blob messages. f() sets it from the builder, either as an unmodifiable list
     * or as the list produced by the repeated-field builder.
     */
    public List items;

    static {
        final FaceTemplateSet defaultInstance = new FaceTemplateSet();
        // -1 makes c() compute the state on its first call instead of reusing an answer.
        defaultInstance.memoizedIsInitialized = -1;
        // A non-null empty list lets the size, hash, equality and write loops run without null
        // checks.
        defaultInstance.items = Collections.emptyList();
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new AbstractParser<FaceTemplateSet>() {
            @Override
            public final Object b(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
                try {
                    // a() on the default instance returns a brand-new empty builder, so each parse
                    // starts with no fields set.
                    final FaceTemplateSetBuilder builder = FaceTemplateSet.DEFAULT_INSTANCE.a();
                    try {
                        // Keeps the checked catch clauses below valid; mergeFromStream rethrows unchecked.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException ex) {
                        // Each failure path still runs f() on the partly filled builder before
                        // rethrowing.
                        builder.f();
                        throw ex;
                    } catch (UninitializedMessageException ex) {
                        // The uninitialized-message error is turned into an
                        // InvalidProtocolBufferException by its a() method.
                        final InvalidProtocolBufferException converted = ex.a();
                        builder.f();
                        throw converted;
                    } catch (IOException ex) {
                        // Plain I/O errors are wrapped, keeping the original message and cause, so
                        // callers see a single exception type.
                        final InvalidProtocolBufferException converted = new InvalidProtocolBufferException(ex.getMessage(), ex);
                        builder.f();
                        throw converted;
                    }
                    // On success the filled builder is frozen into the returned message.
                    return builder.f();
                } catch (Throwable thrown) {
                    // Any throwable, including the checked InvalidProtocolBufferException from
                    // above, leaves b() unchanged through rethrow.
                    throw rethrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the original throwable is thrown as
                // is. The RuntimeException return type only lets callers write "throw
                // rethrow(...)".
                throw (T) thrown;
            }
        };
    }

    /**
     * Returns the shared accessor table after registering this message class and its builder class
     * with it through c().
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        final GeneratedMessageV3.FieldAccessorTable table = Locks.faceTemplateSetFieldAccessorTable;
        table.c(FaceTemplateSet.class, FaceTemplateSetBuilder.class);
        return table;
    }

    /**
     * Creates a builder attached to a parent. It sets items_ to an empty list because the parent
     * constructor leaves it null.
     */
    @Override
    public final Message.Builder J(final GeneratedMessageV3.BuilderParent parent) {
        final FaceTemplateSetBuilder builder = new FaceTemplateSetBuilder(parent);
        builder.items_ = Collections.emptyList();
        return builder;
    }

    /**
     * Substitutes ResourceSync.defaultInstance for a null field, so callers need no null check.
     */
    public final ResourceSync getDetails() {
        final ResourceSync n = this.details;
        return (n == null) ? ResourceSync.defaultInstance : n;
    }

    /**
     * Does not consult bit 0x1. A null reference reads as FrameSession.defaultInstance whether or
     * not metadata is marked present.
     */
    public final FrameSession getMetadata() {
        final FrameSession metadata = this.metadata;
        return (metadata == null) ? FrameSession.defaultInstance : metadata;
    }

    /**
     * The default instance gets a fresh empty builder, since it has nothing to contribute. Any
     * other instance is copied into the new builder by mergeFromMessage.
     */
    @Override
    public final FaceTemplateSetBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new FaceTemplateSetBuilder();
        }
        final FaceTemplateSetBuilder builder = new FaceTemplateSetBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * No field is inspected: an unchecked (-1) state is stored as 1 and true is returned. Only a
     * stored 0 yields false.
     */
    @Override
    public final boolean c() {
        final byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Serialized size, cached in w once it is computed. Each item and a non-null details entry add
     * one length-delimited field, and the size of the unknown fields is added last.
     */
    @Override
    public final int d() {
        final int size = this.w;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.items.size(); i++) {
            total += CodedOutputStream.h0(1, (MessageLite) this.items.get(i));
        }
        if (this.details != null) {
            total += CodedOutputStream.h0(2, getDetails());
        }
        // Metadata counts only when bit 0x1 is set, even if the reference is non-null.
        final int withMetadata = (this.bitField0_ & 0x1) != 0x0 ? total + CodedOutputStream.h0(3, getMetadata()) : total;
        return this.w = x.d() + withMetadata;
    }

    /**
     * Returns a new empty builder, because the default instance has no fields to copy.
     */
    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Equal means all of these match: items, compared in order; metadata presence, and the value
     * when present; details nullness, and the value when non-null; and the unknown fields. Objects
     * of other types fall back to the superclass check.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof FaceTemplateSet)) {
                return super.equals(o);
            }
            final FaceTemplateSet other = (FaceTemplateSet) o;
            if (this.items.equals(other.items)) {
                final int bits = this.bitField0_;
                if (((bits & 0x1) != 0x0) == ((other.bitField0_ & 0x1) != 0x0)
                        && ((bits & 0x1) == 0x0 || getMetadata().equals(other.getMetadata()))) {
                    final ResourceSync details = this.details;
                    if ((details != null) == (other.details != null)
                            && (details == null || getDetails().equals(other.getDetails()))
                            && x.equals(other.x)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in v_2, with 0 meaning not yet computed. A hash that really comes out
        // as 0 is therefore recomputed on every call.
        final int memoized = this.v_2;
        if (memoized != 0) {
            return memoized;
        }
        // Seeds the hash with the descriptor's hash, then folds in each present field together
        // with its number. Items count only when non-empty and metadata only when bit 0x1 is set.
        int hash = Locks.faceTemplateSetDescriptor.hashCode() + 779;
        if (this.items.size() > 0) {
            hash = Hashing.hashField(hash, 1) + this.items.hashCode();
        }
        if ((this.bitField0_ & 0x1) != 0x0) {
            hash = Hashing.hashField(hash, 3) + getMetadata().hashCode();
        }
        // Details are folded in after metadata, then the result is multiplied by 29 before the
        // unknown fields' hash is added. Changing this order changes every hash value.
        final int withDetails = (this.details != null ? Hashing.hashField(hash, 2) + getDetails().hashCode() : hash) * 29;
        return this.v_2 = x.hashCode() + withDetails;
    }

    /**
     * Writes fields in number order 1, 2, 3 with the same presence rules as d(), then appends the
     * unknown fields. The size from d() has to match what this writes.
     */
    @Override
    public final void m(final CodedOutputStream codedOutputStream) {
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.y0(1, (MessageLite) this.items.get(i));
        }
        if (this.details != null) {
            codedOutputStream.y0(2, getDetails());
        }
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputStream.y0(3, getMetadata());
        }
        x.m(codedOutputStream);
    }

    /**
     * Returns the unknown fields held in x, which m() writes back and equals() compares.
     */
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
     * Leaves every field at its Java default; the static block then fills items for the default
     * instance.
     */
    public FaceTemplateSet() {}

    /**
     * Used by the builder's f(), which assigns the fields right after construction.
     */
    public FaceTemplateSet(final GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Mutable builder. Metadata and details each live either in their plain field or in a lazily
     * created field builder, and the get...FieldBuilder methods move the plain value into the
     * field builder and clear the plain field.
     */
    public static final class FaceTemplateSetBuilder extends GeneratedMessageV3.Builder<FaceTemplateSetBuilder> implements ReplyOrBuilder2 {
        public RepeatedFieldBuilderV3 itemsBuilder_;
        public FrameSession metadata_;
        public SingleFieldBuilderV3 metadataBuilder_;
        public ResourceSync details_;
        public SingleFieldBuilderV3 detailsBuilder_;
        /**
         * 0x1 means items_ is a private ArrayList this builder may change, 0x2 marks metadata as
         * set and 0x4 marks details as set.
         */
        public int bitField0_;
        /**
         * May be an immutable empty or shared list. ensureItemsIsMutable copies it before any add.
         */
        public List items_;

        public FaceTemplateSetBuilder() {
            super(null);
            this.items_ = Collections.emptyList();
            final FaceTemplateSet d = FaceTemplateSet.DEFAULT_INSTANCE;
        }

        @Override
        public final GeneratedMessageV3.Builder C_3(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.C_3(fieldDescriptor, o);
            return this;
        }

        /**
         * The stream merge entry points C0, s_3 and x_2 all delegate to mergeFromStream and return
         * this builder.
         */
        @Override
        public final MessageLite.Builder C0(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (FaceTemplateSetBuilder) super.D_2();
        }

        /**
         * Forwards to the superclass's T_2 rather than C_3, then returns this builder.
         */
        @Override
        public final Message.Builder G(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.T_2(fieldDescriptor, o);
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            final GeneratedMessageV3.FieldAccessorTable table = Locks.faceTemplateSetFieldAccessorTable;
            table.c(FaceTemplateSet.class, FaceTemplateSetBuilder.class);
            return table;
        }

        @Override
        public final Message.Builder K(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.C_3(fieldDescriptor, o);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder M(final UnknownFieldSet set) {
            super.M(set);
            return this;
        }

        /**
         * Messages of the same type merge field by field through mergeFromMessage. Any other
         * message goes through the superclass's generic merge.
         */
        @Override
        public final Message.Builder M0(final Message message) {
            if (message instanceof FaceTemplateSet) {
                this.mergeFromMessage((FaceTemplateSet) message);
                return this;
            }
            super.y_2(message);
            return this;
        }

        /**
         * Replaces the unknown fields rather than merging them, then calls R() as the other
         * mutators here do.
         */
        @Override
        public final Message.Builder R0(final UnknownFieldSet unknownFields) {
            this.y = unknownFields;
            this.R();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.T_2(fieldDescriptor, o);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(final UnknownFieldSet unknownFields) {
            this.y = unknownFields;
            this.R();
            return this;
        }

        /**
         * Without an items field builder, the blob must be non-null and goes into a private copy
         * of the list. Otherwise the field builder's c() receives it.
         */
        public final void addItems(final Blob blob) {
            final RepeatedFieldBuilderV3 itemsBuilder_ = this.itemsBuilder_;
            if (itemsBuilder_ == null) {
                if (blob == null) {
                    throw new NullPointerException();
                }
                this.ensureItemsIsMutable();
                this.items_.add(blob);
                this.R();
                return;
            }
            itemsBuilder_.c(blob);
        }

        /**
         * Copies builder state into a new message. Items are frozen and handed over, builder bit
         * 0x2 becomes message bit 0x1, and metadata and details are taken from their field builder
         * if one exists. Example: builder bits 0x4 give presentBits 0, so only details is copied
         * and the message's bitField0_ stays 0. Bits 0x6 copy both fields and set message bit 0x1.
         */
        @Override
        public final FaceTemplateSet f() {
            final FaceTemplateSet faceTemplateSet = new FaceTemplateSet(this);
            faceTemplateSet.memoizedIsInitialized = -1;
            final RepeatedFieldBuilderV3 itemsBuilder_ = this.itemsBuilder_;
            // Starts by assuming metadata is present; it is cleared below when bit 0x2 is absent.
            int presentBits = 1;
            if (itemsBuilder_ == null) {
                if ((this.bitField0_ & 0x1) != 0x0) {
                    // Freezes the owned list and drops the ownership bit. A later add then copies
                    // the list instead of changing the one now shared with the message.
                    this.items_ = Collections.unmodifiableList(this.items_);
                    this.bitField0_ &= ~0x1;
                }
                faceTemplateSet.items = this.items_;
            } else {
                faceTemplateSet.items = itemsBuilder_.d();
            }
            // This is read after the items step has cleared 0x1, so only 0x2 and 0x4 matter here.
            // With no bits set, metadata and details stay null.
            final int bitField0_ = this.bitField0_;
            if (bitField0_ != 0) {
                if ((bitField0_ & 0x2) != 0x0) {
                    final SingleFieldBuilderV3 metadataBuilder_ = this.metadataBuilder_;
                    faceTemplateSet.metadata = metadataBuilder_ == null ? this.metadata_ : (FrameSession) metadataBuilder_.b();
                } else {
                    presentBits = 0;
                }
                if ((bitField0_ & 0x4) != 0x0) {
                    final SingleFieldBuilderV3 detailsBuilder_ = this.detailsBuilder_;
                    faceTemplateSet.details = detailsBuilder_ == null ? this.details_ : (ResourceSync) detailsBuilder_.b();
                }
                faceTemplateSet.bitField0_ |= presentBits;
            }
            this.O();
            return faceTemplateSet;
        }

        /**
         * Copy-on-write: only the first call after sharing copies items_ into a new ArrayList.
         * Later calls see bit 0x1 and do nothing.
         */
        public final void ensureItemsIsMutable() {
            if ((this.bitField0_ & 0x1) == 0x0) {
                this.items_ = new ArrayList<>(this.items_);
                this.bitField0_ |= 0x1;
            }
        }

        /**
         * Merges another message into this builder. Items are appended, present metadata and
         * details are merged into existing values or replace unset ones, and unknown fields are
         * merged.
         */
        public final void mergeFromMessage(final FaceTemplateSet faceTemplateSet) {
            if (faceTemplateSet == FaceTemplateSet.DEFAULT_INSTANCE) {
                return;
            }
            if (this.itemsBuilder_ == null) {
                if (!faceTemplateSet.items.isEmpty()) {
                    // An empty local list simply adopts the other message's list without copying.
                    // Clearing 0x1 ensures that any later add copies it first.
                    if (this.items_.isEmpty()) {
                        this.items_ = faceTemplateSet.items;
                        this.bitField0_ &= ~0x1;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items_.addAll(faceTemplateSet.items);
                    }
                    this.R();
                }
            } else if (!faceTemplateSet.items.isEmpty()) {
                // If the items field builder's b list is empty, the field builder is dropped and
                // the other list is adopted directly, returning to plain-list mode. Otherwise the
                // items are appended through it.
                if (this.itemsBuilder_.b.isEmpty()) {
                    this.itemsBuilder_.a = null;
                    this.items_ = faceTemplateSet.items;
                    this.bitField0_ &= ~0x1;
                    this.itemsBuilder_ = null;
                } else {
                    this.itemsBuilder_.b(faceTemplateSet.items);
                }
            }
            // Metadata is merged only when the other message marks it present with bit 0x1.
            if ((faceTemplateSet.bitField0_ & 0x1) != 0x0) {
                final FrameSession metadata = faceTemplateSet.getMetadata();
                final SingleFieldBuilderV3 metadataBuilder_ = this.metadataBuilder_;
                if (metadataBuilder_ == null) {
                    final int bits = this.bitField0_;
                    // A real value already set here is merged into through a field builder. A null
                    // or default value is simply replaced.
                    if ((bits & 0x2) != 0x0) {
                        final FrameSession current = this.metadata_;
                        if (current != null && current != FrameSession.defaultInstance) {
                            this.bitField0_ = bits | 0x2;
                            this.R();
                            ((FrameSessionBuilder) this.getMetadataFieldBuilder().c()).mergeFromMessage(metadata);
                        } else {
                            this.metadata_ = metadata;
                        }
                    } else {
                        this.metadata_ = metadata;
                    }
                } else {
                    metadataBuilder_.e(metadata);
                }
                this.bitField0_ |= 0x2;
                this.R();
            }
            // On the message side, details presence is a non-null reference. The merge rules then
            // match metadata's, with bit 0x4 in place of 0x2.
            if (faceTemplateSet.details != null) {
                final ResourceSync details = faceTemplateSet.getDetails();
                final SingleFieldBuilderV3 detailsBuilder_ = this.detailsBuilder_;
                if (detailsBuilder_ == null) {
                    final int bits = this.bitField0_;
                    if ((bits & 0x4) != 0x0) {
                        final ResourceSync current = this.details_;
                        if (current != null && current != ResourceSync.defaultInstance) {
                            this.bitField0_ = bits | 0x4;
                            this.R();
                            ((ProtoMessageBuilder) this.getDetailsFieldBuilder().c()).mergeFromMessage(details);
                        } else {
                            this.details_ = details;
                        }
                    } else {
                        this.details_ = details;
                    }
                } else {
                    detailsBuilder_.e(details);
                }
                this.bitField0_ |= 0x4;
                this.R();
            }
            // Unknown fields are merged here, not replaced as in R0 and U_2.
            super.M(faceTemplateSet.x);
            this.R();
        }

        /**
         * Reads tagged fields until tag 0, or until S() rejects a tag. A tag is (field number <<
         * 3) | wire type 2, so 10, 18 and 26 are fields 1, 2 and 3. Items append a parsed Blob.
         * Details and metadata merge into their field builders' c() result and set 0x4 or 0x2, so
         * a repeated entry merges into the earlier one rather than replacing it.
         */
        public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            try {
                // The registry must be non-null even when no extensions are read.
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = codedInputStream.B();
                            if (tag != 0) {
                                if (tag == 10) {
                                    final Blob blob = (Blob) codedInputStream.s(Blob.parser, extensionRegistryLite);
                                    final RepeatedFieldBuilderV3 itemsBuilder_ = this.itemsBuilder_;
                                    if (itemsBuilder_ == null) {
                                        this.ensureItemsIsMutable();
                                        this.items_.add(blob);
                                        // Items added here skip R(), which runs once after the
                                        // loop ends.
                                        continue;
                                    }
                                    itemsBuilder_.c(blob);
                                    continue;
                                }
                                if (tag == 18) {
                                    codedInputStream.t(this.getDetailsFieldBuilder().c(), extensionRegistryLite);
                                    this.bitField0_ |= 0x4;
                                    continue;
                                }
                                if (tag == 26) {
                                    codedInputStream.t(this.getMetadataFieldBuilder().c(), extensionRegistryLite);
                                    this.bitField0_ |= 0x2;
                                    continue;
                                }
                                // Any other tag is handed to S(). When S() returns false, the loop
                                // ends just as it does for tag 0.
                                if (this.S(codedInputStream, extensionRegistryLite, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException ex) {
                            // A parse error is replaced by the result of ex.i() before it leaves.
                            throw ex.i();
                        }
                    } catch (Throwable ex) {
                        // On any failure, R() still runs before the error propagates, matching the
                        // R() call after a normal end.
                        this.R();
                        throw ex;
                    }
                }
                this.R();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Lazily wraps details_, or the default instance if it is unset, in a field builder tied
         * to this builder's parent H() and flag x. It then clears details_ so the field builder
         * alone holds the value, and later calls return that same field builder.
         */
        public final SingleFieldBuilderV3 getDetailsFieldBuilder() {
            final SingleFieldBuilderV3 detailsBuilder_ = this.detailsBuilder_;
            if (detailsBuilder_ == null) {
                ResourceSync details;
                if (detailsBuilder_ == null) {
                    details = this.details_;
                    if (details == null) {
                        details = ResourceSync.defaultInstance;
                    }
                } else {
                    details = (ResourceSync) detailsBuilder_.d();
                }
                final GeneratedMessageV3.BuilderParent parent = this.H();
                final boolean clean = this.x;
                this.detailsBuilder_ = new SingleFieldBuilderV3<>(details, parent, clean);
                this.details_ = null;
            }
            return this.detailsBuilder_;
        }

        /**
         * Same lazy creation as getDetailsFieldBuilder, for metadata_, with
         * FrameSession.defaultInstance standing for an unset value.
         */
        public final SingleFieldBuilderV3 getMetadataFieldBuilder() {
            final SingleFieldBuilderV3 metadataBuilder_ = this.metadataBuilder_;
            if (metadataBuilder_ == null) {
                FrameSession metadata;
                if (metadataBuilder_ == null) {
                    metadata = this.metadata_;
                    if (metadata == null) {
                        metadata = FrameSession.defaultInstance;
                    }
                } else {
                    metadata = (FrameSession) metadataBuilder_.d();
                }
                final GeneratedMessageV3.BuilderParent parent = this.H();
                final boolean clean = this.x;
                this.metadataBuilder_ = new SingleFieldBuilderV3<>(metadata, parent, clean);
                this.metadata_ = null;
            }
            return this.metadataBuilder_;
        }

        /**
         * f() leaves the new message's state at -1, which c() turns into true. The A() exception
         * path is therefore not taken for a freshly built message.
         */
        @Override
        public final Message build() {
            final FaceTemplateSet buildPartial = this.f();
            if (!buildPartial.c()) {
                throw AbstractMessage.Builder.A(buildPartial);
            }
            return buildPartial;
        }

        /**
         * Reports the builder as initialized without checking any field.
         */
        @Override
        public final boolean c() {
            return true;
        }

        /**
         * clone, q_4 and t_3 all return the superclass's D_2() copy cast to this builder type.
         */
        @Override
        public final Object clone() {
            return (FaceTemplateSetBuilder) super.D_2();
        }

        @Override
        public final Message g() {
            return FaceTemplateSet.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (FaceTemplateSetBuilder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            return Locks.faceTemplateSetDescriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (FaceTemplateSetBuilder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(final Message message) {
            if (message instanceof FaceTemplateSet) {
                this.mergeFromMessage((FaceTemplateSet) message);
                return this;
            }
            super.y_2(message);
            return this;
        }

        /**
         * Merges the given unknown fields rather than replacing them.
         */
        @Override
        public final void z(final UnknownFieldSet set) {
            super.M(set);
        }

        @Override
        public final MessageLite g_3() {
            return FaceTemplateSet.DEFAULT_INSTANCE;
        }

        /**
         * Leaves items_ null, so callers such as the message's J() must set it before use.
         */
        public FaceTemplateSetBuilder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
