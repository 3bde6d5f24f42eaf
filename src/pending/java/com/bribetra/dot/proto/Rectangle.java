/*
 * Holds four doubles, minX, minY, maxX and maxY, as fields 1 to 4. The trailing static block
 * builds the all-zero default instance and the parser, and builders come from a(), e() and J(),
 * with RectangleBuilder doing the field copying. Writing and sizing skip a coordinate whose raw
 * bits are zero, while equality and hashing compare doubleToLongBits values. Size and hash are
 * cached in w and v_2 after first use.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class Rectangle extends GeneratedMessageV3 implements MessageOrBuilder {
    public double minX;
    public double minY;
    public double maxX;
    public double maxY;
    /**
     * Must start at -1: c() reads a Java default of 0 as a failed check.
     */
    public byte memoizedIsInitialized;
    public static final Rectangle DEFAULT_INSTANCE;
    public static final EnvelopeParser PARSER;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.nestedMessageAccessorTable;
        table.c(Rectangle.class, RectangleBuilder.class);
        return table;
    }

    public Rectangle(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public Rectangle() {
    }

    @Override
    public final UnknownFieldSet n() {
        return this.x;
    }

    /**
     * From -1 the first call stores 1 and returns true; only a stored 0 makes it false.
     */
    @Override
    public final boolean c() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * The raw-bit test differs from == 0.0: -0.0 has its sign bit set, so it is written while +0.0
     * is skipped, and NaN is written too.
     */
    @Override
    public final void m(CodedOutputStream output) {
        if (Double.doubleToRawLongBits(this.minX) != 0L) {
            output.i(this.minX, 1);
        }

        if (Double.doubleToRawLongBits(this.minY) != 0L) {
            output.i(this.minY, 2);
        }

        if (Double.doubleToRawLongBits(this.maxX) != 0L) {
            output.i(this.maxX, 3);
        }

        if (Double.doubleToRawLongBits(this.maxY) != 0L) {
            output.i(this.maxY, 4);
        }

        this.x.m(output);
    }

    /**
     * Uses the same raw-bit tests as m(), so only coordinates m() writes are counted; the
     * per-field amount comes from Y, then x is added and the total cached.
     */
    @Override
    public final int d() {
        int size = this.w;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (Double.doubleToRawLongBits(this.minX) != 0L) {
                size += CodedOutputStream.Y(1);
            }

            if (Double.doubleToRawLongBits(this.minY) != 0L) {
                size += CodedOutputStream.Y(2);
            }

            if (Double.doubleToRawLongBits(this.maxX) != 0L) {
                size += CodedOutputStream.Y(3);
            }

            if (Double.doubleToRawLongBits(this.maxY) != 0L) {
                size += CodedOutputStream.Y(4);
            }

            size += this.x.d();
            this.w = size;
            return size;
        }
    }

    /**
     * doubleToLongBits maps every NaN to one pattern, so two NaN coordinates compare equal, while
     * 0.0 and -0.0 differ in bits and compare unequal; hashCode uses the same conversion, keeping
     * the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Rectangle)) {
            return super.equals(obj);
        } else {
            Rectangle other = (Rectangle) obj;
            if (Double.doubleToLongBits(this.minX) != Double.doubleToLongBits(other.minX)) {
                return false;
            } else {
                if (Double.doubleToLongBits(this.minY) != Double.doubleToLongBits(other.minY)) {
                    return false;
                } else {
                    if (Double.doubleToLongBits(this.maxX) != Double.doubleToLongBits(other.maxX)) {
                        return false;
                    } else {
                        if (Double.doubleToLongBits(this.maxY) != Double.doubleToLongBits(other.maxY)) {
                            return false;
                        } else {
                            if (!this.x.equals(other.x)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
    }

    /**
     * An unset cache is 0, so a hash of exactly 0 is recomputed each call; each coordinate's long
     * bits go through Internal.c before mixing, in field order, x last.
     */
    @Override
    public final int hashCode() {
        int hash = this.v_2;
        if (hash != 0) {
            return hash;
        } else {
            hash = androidx.versionedparcelable.a_2.e(ProtoDescriptors.nestedMessageDescriptor, 779, 37, 1, 53);
            hash = (hash + Internal.c(Double.doubleToLongBits(this.minX))) * 37 + 2;
            hash = (hash * 53 + Internal.c(Double.doubleToLongBits(this.minY))) * 37 + 3;
            hash = (hash * 53 + Internal.c(Double.doubleToLongBits(this.maxX))) * 37 + 4;
            hash = (hash * 53 + Internal.c(Double.doubleToLongBits(this.maxY))) * 29 + this.x.hashCode();
            this.v_2 = hash;
            return hash;
        }
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        return new RectangleBuilder(parent);
    }

    /**
     * Builders made here have a null parent; only a non-default instance is copied in, and
     * mergeFromRectangle skips zero coordinates.
     */
    @Override
    public final RectangleBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new RectangleBuilder(null);
        } else {
            RectangleBuilder result = new RectangleBuilder(null);
            result.mergeFromRectangle(this);
            return result;
        }
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser o() {
        return PARSER;
    }

    static {
        // The static final fields have no initialisers of their own, so the block's place at the
        // end of the class does not matter; the zeros match Java defaults and the -1 is the
        // setting c() depends on.
        Rectangle instance = new Rectangle();
        instance.minX = 0.0D;
        instance.minY = 0.0D;
        instance.maxX = 0.0D;
        instance.maxY = 0.0D;
        instance.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = instance;
        PARSER = new EnvelopeParser();
    }
}
