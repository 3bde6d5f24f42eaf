/*
 * Builds the protobuf descriptors for a second .proto file, using the same base-plus-offset byte
 * scheme as ProtoDescriptorsA. It links against ProtoDescriptors and ProtoDescriptorsA, so loading
 * this class first initializes both of them, and through ProtoDescriptorsA also SeOuterClass. The
 * decoded descriptor is parsed and resolved, its first message type is taken, and a four-entry
 * name list forms the accessor table. There is no getter, so callers read the static fields
 * directly.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Holds only static final state, each field set once in the static block.
 */
public abstract class ProtoDescriptorsB {

    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static {
        // The base here is negative, so the offsets are large positive numbers. Each int sum lands
        // in byte range or is wrapped by the (byte) cast.
        byte b = (byte) Integer.parseInt("-97");
        byte b2 = (byte) (b + 107);
        byte b3 = (byte) (b + 141);
        byte b4 = (byte) (b + 196);
        byte b5 = (byte) (b + 208);
        byte b6 = (byte) (b + 206);
        byte b7 = (byte) (b + 144);
        byte b8 = (byte) (b + 202);
        byte b9 = (byte) (b + 207);
        byte b10 = (byte) (b + 215);
        byte b11 = (byte) (b + 194);
        byte b12 = (byte) (b + 213);
        byte b13 = (byte) (b + 211);
        byte b14 = (byte) (b + 212);
        byte b15 = (byte) (b + 197);
        byte b16 = (byte) (b + 198);
        byte b17 = (byte) (b + 205);
        byte b18 = (byte) (b + 219);
        byte b19 = (byte) (b + 199);
        byte b20 = (byte) (b + 143);
        byte b21 = (byte) (b + 209);
        byte b22 = (byte) (b + 115);
        byte b23 = (byte) (b + 100);
        byte b24 = (byte) (b + 123);
        byte b25 = (byte) (b + 142);
        byte b26 = (byte) (b + 218);
        byte b27 = (byte) (b + 145);
        byte b28 = (byte) (b + 131);
        byte b29 = (byte) (b + 108);
        byte b30 = (byte) (b + 167);
        byte b31 = (byte) (b + 102);
        byte b32 = (byte) (b + 200);
        byte b33 = (byte) (b + 121);
        byte b34 = (byte) (b + 98);
        byte b35 = (byte) (b + 129);
        byte b36 = (byte) (b + 137);
        byte b37 = (byte) (b + 147);
        byte b38 = (byte) (b + 105);
        byte b39 = (byte) (b + 163);
        byte b40 = (byte) (b + 103);
        byte b41 = (byte) (b + 177);
        // Serialized proto file descriptor data
        String descriptorData = StringsKt.decodeToString(new byte[]{b2, b3, b4, b5, b6, b7, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b7, b15, b5, b12, b7, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b7, b19, b11, b4, b16, b20, b21, b13, b5, b12, b5, b22, b23, b15, b5, b12, b24, b25, b4, b5, b6, b7, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b7, b15, b5, b12, b7, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b7, b12, b26, b21, b16, b14, b20, b21, b13, b5, b12, b5, b24, b27, b4, b5, b6, b7, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b7, b15, b5, b12, b7, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b7, b6, b16, b12, b11, b15, b11, b12, b11, b20, b21, b13, b5, b12, b5, b28, b14, b2, b29, b30, b11, b4, b16, (byte) (b + 164), b5, b9, b12, b16, b9, b12, b22, (byte) (b + 122), b2, b31, b8, b6, b11, b32, b16, b33, b34, b35, b34, b36, b29, b37, b2, b20, b15, b5, b12, b20, (byte) (b + 170), b6, b11, b32, b16, b22, (byte) (b + 127), b2, b31, b10, b8, b15, b16, b5, b33, b23, b35, b34, b36, b29, b37, b2, b20, b15, b5, b12, b20, (byte) (b + 183), b8, b15, b16, b5, (byte) (b + 169), (byte) (b + 97), (byte) (b + 35), (byte) (b - 23), b34, b34, b22, (byte) (b + 128), b2, b38, b6, b16, b12, b11, b15, b11, b12, b11, b33, (byte) (b + 99), b35, b34, b36, b29, b37, (byte) (b + 110), b20, b15, b5, b12, b20, (byte) (b + 174), b16, b12, b11, b15, b11, b12, b11, b39, b38, b2, b40, (byte) (b + 192), b10, b8, b15, b16, b5, b39, (byte) (b + 146), b2, (byte) (b + 130), b4, b5, b6, b20, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b20, b15, b5, b12, b20, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b39, b2, b30, b11, b4, b16, b41, b13, b5, b12, b5, b14, b41, b34, (byte) (b + 195), b40, b21, b13, b5, b12, b5, (byte) (b + 148)});
        // Reading ProtoDescriptorsA.fileDescriptor runs that class's initializer, which in turn
        // loads its own dependencies. Each import in the parsed file must resolve against one of
        // these two descriptors, or the build throws.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{descriptorData}, new Descriptors.FileDescriptor[]{
                ProtoDescriptors.fileDescriptor, ProtoDescriptorsA.fileDescriptor
        });
        // Uses the first top-level message in declaration order; get(0) throws if the file has
        // none.
        descriptor = fileDescriptor.getMessageTypes().get(0);
        int parseInt = Integer.parseInt("84");
        // Field names for the accessor table
        String fieldName0 = StringsKt.decodeToString(new byte[]{});
        byte b46 = (byte) Integer.parseInt("-102");
        String fieldName1  = StringsKt.decodeToString(new byte[]{});
        byte b48 = (byte) Integer.parseInt("68");
        // Only this entry is assembled from bytes, each being the base plus an offset narrowed by
        // the cast.
        String fieldName2   = StringsKt.decodeToString(new byte[]{(byte) (b48 + 9), (byte) (b48 + 33), (byte) (b48 + 48), (byte) (b48 + 29), (byte) (b48 + 32), (byte) (b48 + 29), (byte) (b48 + 48), (byte) (b48 + 29)});
        byte b50 = (byte) Integer.parseInt("-33");
        String fieldName3 = StringsKt.decodeToString(new byte[]{});
        // The four names are matched by position to the message's fields and then to its oneofs,
        // in declaration order.
        String[] strArr = {fieldName0, fieldName1, fieldName2, fieldName3};
        // The table stores the names only; accessors are built once
        // ensureFieldAccessorsInitialized receives the message and builder classes.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, strArr);
    }

}
