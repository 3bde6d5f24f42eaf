/*
 * Builds, once at class load, a protobuf file descriptor from one serialized definition, along
 * with the descriptor of its first message type and a reflection accessor table for that type. The
 * definition's bytes are computed as offsets from a base value parsed from a string, then decoded
 * to text and handed to the protobuf runtime with the dependency files from ProtoDescriptors and
 * ProtoDescriptorsA. All three static fields are final and set only here, so the first read of any
 * of them forces this build. A definition the runtime rejects makes class initialization fail.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

public abstract class DescriptorHolder {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    public static final Descriptors.FileDescriptor fileDescriptor;

    static {
        // the serialized file descriptor is assembled from byte offsets of this base value
        int base = Integer.parseInt("18");
        // The narrowing cast keeps only the low eight bits, so an offset that lands outside the
        // byte range wraps around instead of failing.
        byte b1 = (byte) (base - 8);
        byte b2 = (byte) (base + 26);
        byte b3 = (byte) (base + 81);
        byte b4 = (byte) (base + 93);
        byte b5 = (byte) (base + 91);
        byte b6 = (byte) (base + 29);
        byte b7 = (byte) (base + 87);
        byte b8 = (byte) (base + 92);
        byte b9 = (byte) (base + 100);
        byte b10 = (byte) (base + 79);
        byte b11 = (byte) (base + 98);
        byte b12 = (byte) (base + 96);
        byte b13 = (byte) (base + 97);
        byte b14 = (byte) (base + 82);
        byte b15 = (byte) (base + 83);
        byte b16 = (byte) (base + 90);
        byte b17 = (byte) (base + 104);
        byte b18 = (byte) (base + 94);
        byte b19 = (byte) (base + 28);
        byte b20 = (byte) base;
        byte b21 = (byte) (base - 15);
        byte b22 = (byte) (base + 8);
        byte b23 = (byte) (base + 27);
        byte b24 = (byte) (base + 103);
        byte b25 = (byte) (base + 30);
        byte b26 = (byte) (base + 16);
        byte b27 = (byte) (base - 7);
        byte b28 = (byte) (base + 62);
        byte b29 = (byte) (base - 13);
        byte b30 = (byte) (base + 85);
        byte b31 = (byte) (base + 6);
        byte b32 = (byte) (base - 17);
        byte b33 = (byte) (base + 14);
        byte b34 = (byte) (base + 22);
        byte b35 = (byte) (base + 32);
        byte b36 = (byte) (base - 10);
        byte b37 = (byte) (base + 48);
        byte b38 = (byte) (base - 12);
        // Reading the two dependency descriptors here forces their own classes to initialize
        // first, so the types this definition refers to already exist when it is built.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringsKt.decodeToString(new byte[]{b1, b2, b3, b4, b5, b6, b7, b8, b8, b4, b9,
                b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7,
                b4, b8, b6, b18, b10, b16, b5, b19, b18, b12, b4, b11, b4, b20, b21, b14, b4, b11, b22, b23, b3, b4, b5,
                b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16,
                b7, b17, b10, b11, b7, b4, b8, b6, b11, b24, b18, b15, b13, b19, b18, b12, b4, b11, b4, b22, b25, b3,
                b4, b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7,
                b10, b16, b7, b17, b10, b11, b7, b4, b8, b6, b5, b15, b11, b10, b14, b10, b11, b10, b19, b18, b12, b4,
                b11, b4, b26, b13, b1, b27, b28, b10, b16, b5, (byte) (base + 49), b4, b8, b11, b15, b8, b11, b20,
                (byte) (base + 7), b1, b29, b7, b5, b10, b30, b15, b31, b32, b33, b32, b34, b27, b35, b1, b19, b14,
                b4, b11, b19, (byte) (base + 55), b5, b10, b30, b15, b20, (byte) (base + 12), b1, b29, b9, b7,
                b14, b15, b4, b31, b21, b33, b32, b34, b27, b35, b1, b19, b14, b4, b11, b19, (byte) (base + 68), b7,
                b14, b15, b4, (byte) (base + 54), (byte) (base - 18), (byte) (base - 80),
                (byte) (base - 138), b32, b32, b20, (byte) (base + 13), b1, b36, b5, b15, b11, b10, b14, b10,
                b11, b10, b31, (byte) (base - 16), b33, b32, b34, b27, b35, (byte) (base - 5), b19, b14, b4,
                b11, b19, (byte) (base + 59), b15, b11, b10, b14, b10, b11, b10, b37, b36, b1, b38,
                (byte) (base + 77), b9, b7, b14, b15, b4, b37, (byte) (base + 31), b1, (byte) (base + 15),
                b3, b4, b5, b19, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b19, b14, b4, b11, b19, b13, b15, b12,
                b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b37, b1, b28, b10, b16, b5, b28, b12, b4, b11, b4, b13,
                b28, b32, (byte) (base + 80), b38, b18, b12, b4, b11, b4, (byte) (base + 33)})},
                new Descriptors.FileDescriptor[]{ProtoDescriptors.fileDescriptor, ProtoDescriptorsA.fileDescriptor});
        // Index 0 picks the first message type declared in the decoded definition; a definition
        // with no messages would throw here.
        descriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        int base1 = Integer.parseInt("65");
        // The table expects one name per field or oneof of the message, in declaration order, and
        // later uses them to find generated accessors by reflection.
        String[] accessorNames = new String[4];
        accessorNames[0] = StringsKt.decodeToString(new byte[]{});
        int base2 = Integer.parseInt("-58");
        accessorNames[1] = StringsKt.decodeToString(new byte[]{});
        int base3 = Integer.parseInt("96");
        byte b39 = (byte) (base3 + 20);
        byte b40 = (byte) (base3 + 1);
        accessorNames[2] = StringsKt.decodeToString(new byte[]{(byte) (base3 - 19), (byte) (base3 + 5), b39, b40,
                (byte) (base3 + 4), b40, b39, b40});
        int base4 = Integer.parseInt("40");
        accessorNames[3] = StringsKt.decodeToString(new byte[]{});
        // The constructor only stores the names; reflection against real classes waits until
        // ensureFieldAccessorsInitialized is first called.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, accessorNames);
    }
}
