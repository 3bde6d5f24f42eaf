/*
 * Holds a protobuf message with an optional PairMessage info (field 1) and an int version (field
 * 2). Info is present when its reference is non-null, and version counts as set when it is
 * nonzero. Building goes through TemplateInfoBuilder and parsing through RecordMessageParser. This
 * class sizes, writes, compares and hashes the two fields, caching the size in w and the hash in
 * v_2.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class TemplateInfo extends GeneratedMessageV3
        implements
            MessageOrBuilder {
    public static final TemplateInfo DEFAULT_INSTANCE;
    public static final RecordMessageParser PARSER;
    public byte memoizedIsInitialized;
    /**
     * Field 1; null means absent.
     */
    public PairMessage info;
    /**
     * Field 2. A value of 0 is left out of both size and output, so a zero version reads back as
     * 0.
     */
    public int version;

    static {
        final TemplateInfo defaultInstance = new TemplateInfo();
        defaultInstance.version = 0;
        // -1 makes c() compute the state on its first call.
        defaultInstance.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new RecordMessageParser();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        final GeneratedMessageV3.FieldAccessorTable table = SeOuterClass.secondFieldAccessorTable;
        table.c(TemplateInfo.class, TemplateInfoBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder J(final GeneratedMessageV3.BuilderParent parent) {
        return new TemplateInfoBuilder(parent);
    }

    /**
     * The default instance yields an empty builder; any other instance is copied in with
     * mergeFromMessage.
     */
    @Override
    public final TemplateInfoBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new TemplateInfoBuilder(null);
        }
        final TemplateInfoBuilder builder = new TemplateInfoBuilder(null);
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * Only a stored 0 reports false; the -1 state becomes 1 and returns true.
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
     * Cached in w. The size counts field 1 when info is non-null and field 2 when version is
     * nonzero, then adds the unknown fields.
     */
    @Override
    public final int d() {
        final int size = this.w;
        if (size != -1) {
            return size;
        }
        final PairMessage info = this.info;
        int total;
        if (info != null) {
            total = CodedOutputStream.h0(1, info);
        } else {
            total = 0;
        }
        final int version = this.version;
        final int withVersion = version != 0 ? total + CodedOutputStream.d0(2, version) : total;
        return this.w = x.d() + withVersion;
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Info presence must match before info values are compared. Version is compared by value, and
     * unknown fields are compared last.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TemplateInfo)) {
            return super.equals(o);
        }
        final TemplateInfo other = (TemplateInfo) o;
        final PairMessage info = this.info;
        final PairMessage otherInfo = other.info;
        if ((info != null) != (otherInfo != null)) {
            return false;
        }
        if (info != null && !info.equals(otherInfo == null ? PairMessage.DEFAULT_INSTANCE : otherInfo)) {
            return false;
        }
        if (this.version != other.version) {
            return false;
        }
        if (!x.equals(other.x)) {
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
        final int memoized = this.v_2;
        if (memoized != 0) {
            return memoized;
        }
        final int hash = SeOuterClass.secondDescriptor.hashCode() + 779;
        final PairMessage info = this.info;
        // Unlike size and output, field 2 is always folded into the hash, so version 0 still adds
        // hashField(..., 2). Info counts only when non-null, and the result is then multiplied by
        // 29 and the unknown fields' hash added.
        final int withFields = (Hashing.hashField(info != null ? Hashing.hashField(hash, 1) + info.hashCode() : hash, 2) + this.version) * 29;
        return this.v_2 = x.hashCode() + withFields;
    }

    /**
     * Writes field 1 then field 2 under the same presence rules as d(), followed by the unknown
     * fields.
     */
    @Override
    public final void m(final CodedOutputStream codedOutputStream) {
        final PairMessage info = this.info;
        if (info != null) {
            codedOutputStream.y0(1, info);
        }
        final int version = this.version;
        if (version != 0) {
            codedOutputStream.h(2, version);
        }
        x.m(codedOutputStream);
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
     * Leaves the fields at their Java defaults; the static block sets up the default instance.
     */
    public TemplateInfo() {}

    public TemplateInfo(final GeneratedMessageV3.Builder builder) {
        super(builder);
    }
}
