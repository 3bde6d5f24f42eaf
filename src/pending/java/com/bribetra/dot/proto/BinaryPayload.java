/*
 * Holds one message with three byte strings, header, payload and trailer, as fields 1, 2 and 4,
 * and the int version as field 3. The static block builds the shared default instance, which the
 * builder factories compare against. Writing, sizing, equality and hashing walk the fields in
 * field-number order, skip empty or zero values where writing and sizing are concerned, and finish
 * with the unknown-field set x. Size and hash are cached in the inherited w and v_2 on first use,
 * so fields should not change after either is read.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class BinaryPayload extends GeneratedMessageV3 implements MessageOrBuilder {
    public int version;
    public ByteString header;
    public ByteString payload;
    public ByteString trailer;
    /**
     * Starts at -1, which c() turns into 1; left at the Java default of 0, c() would report false.
     */
    public byte memoizedIsInitialized;
    /**
     * Every field is empty or zero; a() checks for it by identity, and e(), g() and g_3() start
     * from or return it.
     */
    public static final BinaryPayload DEFAULT_INSTANCE;
    public static final TextBadgeContent PARSER;

    static {
        // The no-argument constructor assigns nothing, so the byte strings would stay null and the
        // isEmpty and equals calls in m(), d() and equals() would throw; each field is set here
        // instead.
        BinaryPayload instance = new BinaryPayload();
        ByteString empty = ByteString.w;
        instance.version = 0;
        instance.memoizedIsInitialized = -1;
        instance.header = empty;
        instance.payload = empty;
        instance.trailer = empty;
        DEFAULT_INSTANCE = instance;
        PARSER = new TextBadgeContent();
    }

    public BinaryPayload(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public BinaryPayload() {
    }

    @Override
    public final UnknownFieldSet n() {
        return this.x;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptorsExtra.fieldAccessorTable;
        table.c(BinaryPayload.class, RecordBuilder2.class);
        return table;
    }

    /**
     * The first call moves -1 to 1 and returns true, so later calls take the first branch; only a
     * stored 0 yields false.
     */
    @Override
    public final boolean c() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * A message with all fields at their defaults contributes only what x writes.
     */
    @Override
    public final void m(CodedOutputStream output) {
        if(!this.header.isEmpty()) {
            output.M(1, this.header);
        }

        if(!this.payload.isEmpty()) {
            output.M(2, this.payload);
        }

        if(this.version != 0) {
            output.h(3, this.version);
        }

        if(!this.trailer.isEmpty()) {
            output.M(4, this.trailer);
        }

        this.x.m(output);
    }

    /**
     * -1 in w means not yet computed. The skip tests must match m() exactly, or the size would
     * disagree with the bytes written.
     */
    @Override
    public final int d() {
        int size = this.w;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(!this.header.isEmpty()) {
                size += CodedOutputStream.W(1, this.header);
            }

            if(!this.payload.isEmpty()) {
                size += CodedOutputStream.W(2, this.payload);
            }

            if(this.version != 0) {
                size += CodedOutputStream.d0(3, this.version);
            }

            if(!this.trailer.isEmpty()) {
                size += CodedOutputStream.W(4, this.trailer);
            }

            size += this.x.d();
            this.w = size;
            return size;
        }
    }

    /**
     * Another BinaryPayload is equal only if header, payload, version, trailer and x all match,
     * checked in that order; other types go to super.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof BinaryPayload)) {
            return super.equals(obj);
        } else {
            BinaryPayload other = (BinaryPayload) obj;
            if(!this.header.equals(other.header)) {
                return false;
            } else if(!this.payload.equals(other.payload)) {
                return false;
            } else if(this.version != other.version) {
                return false;
            } else if(!this.trailer.equals(other.trailer)) {
                return false;
            } else {
                if(!this.x.equals(other.x)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 0 in v_2 means not computed, so a hash that works out to 0 is recomputed on every call;
     * fields are folded in field-number order, x last.
     */
    @Override
    public final int hashCode() {
        int hash = this.v_2;
        if(hash != 0) {
            return hash;
        } else {
            hash = androidx.versionedparcelable.a_2.e(ProtoDescriptorsExtra.messageDescriptor, 779, 37, 1, 53);
            hash = (hash + this.header.hashCode()) * 37 + 2;
            hash = (hash * 53 + this.payload.hashCode()) * 37 + 3;
            hash = (hash * 53 + this.version) * 37 + 4;
            hash = (hash * 53 + this.trailer.hashCode()) * 29 + this.x.hashCode();
            this.v_2 = hash;
            return hash;
        }
    }

    /**
     * The three byte-string fields get the same empty value the default instance holds.
     */
    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        RecordBuilder2 builder = new RecordBuilder2(parent);
        ByteString empty = ByteString.w;
        builder.firstBytes = empty;
        builder.secondBytes = empty;
        builder.thirdBytes = empty;
        return builder;

    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder; any other instance is
     * merged into one.
     */
    @Override
    public final RecordBuilder2 a() {
        if(this == DEFAULT_INSTANCE){
                return new RecordBuilder2();
        } else {
            RecordBuilder2 result = new RecordBuilder2();
            result.mergeFrom(this);
            return result;
        }
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final Parser o() {
        return PARSER;
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

}
