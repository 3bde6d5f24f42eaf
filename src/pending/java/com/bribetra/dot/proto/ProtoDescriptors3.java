package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

public abstract class ProtoDescriptors3 {

    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable__Header;
    public static final Descriptors.Descriptor fieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable__Attribute;
    public static final Descriptors.Descriptor descriptor;

    static {
        // descriptor bytes are offsets from a base value parsed at runtime
        int base = Integer.parseInt("70");
        byte[] descriptorData = new byte[]{
                (byte) (base - 60), (byte) (base - 15), (byte) (base + 29), (byte) (base + 41), (byte) (base + 39), (byte) (base - 23), (byte) (base + 35), (byte) (base + 40), (byte) (base + 40), (byte) (base + 41), (byte) (base + 48),
                (byte) (base + 27), (byte) (base + 46), (byte) (base + 44), (byte) (base + 35), (byte) (base + 29), (byte) (base + 45), (byte) (base - 23), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 23), (byte) (base + 45), (byte) (base + 31), (byte) (base + 44), (byte) (base + 35), (byte) (base + 27), (byte) (base + 38), (byte) (base + 35), (byte) (base + 52), (byte) (base + 27), (byte) (base + 46), (byte) (base + 35),
                (byte) (base + 41), (byte) (base + 40), (byte) (base - 23), (byte) (base + 31), (byte) (base + 51), (byte) (base + 31), (byte) (base + 33), (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 38), (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45), (byte) (base - 24), (byte) (base + 42), (byte) (base + 44), (byte) (base + 41),
                (byte) (base + 46), (byte) (base + 41), (byte) (base - 52), (byte) (base - 67), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 44), (byte) (base - 25), (byte) (base + 29), (byte) (base + 41), (byte) (base + 39), (byte) (base - 23), (byte) (base + 35), (byte) (base + 40), (byte) (base + 40), (byte) (base + 41), (byte) (base + 48), (byte) (base + 27), (byte) (base + 46), (byte) (base + 44), (byte) (base + 35), (byte) (base + 29),
                (byte) (base + 45), (byte) (base - 23), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 23), (byte) (base + 45), (byte) (base + 31), (byte) (base + 44), (byte) (base + 35), (byte) (base + 27), (byte) (base + 38), (byte) (base + 35), (byte) (base + 52), (byte) (base + 27), (byte) (base + 46), (byte) (base + 35), (byte) (base + 41), (byte) (base + 40), (byte) (base - 23), (byte) (base + 46), (byte) (base + 51),
                (byte) (base + 42), (byte) (base + 31), (byte) (base + 45), (byte) (base - 24), (byte) (base + 42), (byte) (base + 44), (byte) (base + 41), (byte) (base + 46), (byte) (base + 41), (byte) (base - 44), (byte) (base - 22), (byte) (base + 29), (byte) (base + 41), (byte) (base + 39), (byte) (base - 23), (byte) (base + 35), (byte) (base + 40), (byte) (base + 40), (byte) (base + 41), (byte) (base + 48), (byte) (base + 27), (byte) (base + 46), (byte) (base + 44),
                (byte) (base + 35), (byte) (base + 29), (byte) (base + 45), (byte) (base - 23), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 23), (byte) (base + 45), (byte) (base + 31), (byte) (base + 44), (byte) (base + 35), (byte) (base + 27), (byte) (base + 38), (byte) (base + 35), (byte) (base + 52), (byte) (base + 27), (byte) (base + 46), (byte) (base + 35), (byte) (base + 41), (byte) (base + 40), (byte) (base - 23), (byte) (base + 39),
                (byte) (base + 31), (byte) (base + 46), (byte) (base + 27), (byte) (base + 30), (byte) (base + 27), (byte) (base + 46), (byte) (base + 27), (byte) (base - 24), (byte) (base + 42), (byte) (base + 44), (byte) (base + 41), (byte) (base + 46), (byte) (base + 41), (byte) (base - 36), (byte) (base - 132), (byte) (base - 138), (byte) (base - 69), (byte) (base - 60), (byte) (base - 48), (byte) (base - 1), (byte) (base + 51),
                (byte) (base + 31), (byte) (base + 1), (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 6), (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45), (byte) (base - 3), (byte) (base + 41), (byte) (base + 40), (byte) (base + 46), (byte) (base + 31), (byte) (base + 40), (byte) (base + 46), (byte) (base - 52), (byte) (base - 40),
                (byte) (base - 60), (byte) (base - 65), (byte) (base + 35), (byte) (base + 39), (byte) (base + 27), (byte) (base + 33), (byte) (base + 31), (byte) (base - 46), (byte) (base - 67), (byte) (base - 38), (byte) (base - 69), (byte) (base - 30), (byte) (base - 59), (byte) (base - 20), (byte) (base - 60), (byte) (base - 24), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 24), (byte) (base + 3), (byte) (base + 39),
                (byte) (base + 27), (byte) (base + 33), (byte) (base + 31), (byte) (base + 2), (byte) (base - 70), (byte) (base - 132), (byte) (base - 190), (byte) (base - 69), (byte) (base - 69), (byte) (base - 52), (byte) (base - 25), (byte) (base - 60), (byte) (base - 62), (byte) (base + 45), (byte) (base + 31), (byte) (base + 33), (byte) (base + 39), (byte) (base + 31), (byte) (base + 40), (byte) (base + 46), (byte) (base + 45),
                (byte) (base - 46), (byte) (base - 69), (byte) (base - 38), (byte) (base - 67), (byte) (base - 30), (byte) (base - 59), (byte) (base - 20), (byte) (base - 43), (byte) (base - 24), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 24), (byte) (base - 1), (byte) (base + 51), (byte) (base + 31), (byte) (base + 1), (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 6),
                (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45), (byte) (base + 13), (byte) (base + 31), (byte) (base + 33), (byte) (base + 39), (byte) (base + 31), (byte) (base + 40), (byte) (base + 46), (byte) (base - 52), (byte) (base - 40), (byte) (base - 60), (byte) (base - 65), (byte) (base + 48), (byte) (base + 35), (byte) (base + 30), (byte) (base + 31),
                (byte) (base + 41), (byte) (base - 46), (byte) (base - 66), (byte) (base - 38), (byte) (base - 69), (byte) (base - 30), (byte) (base - 59), (byte) (base - 20), (byte) (base - 60), (byte) (base - 24), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 24), (byte) (base + 16), (byte) (base + 35), (byte) (base + 30), (byte) (base + 31), (byte) (base + 41), (byte) (base + 2), (byte) (base - 69), (byte) (base - 132),
                (byte) (base - 190), (byte) (base - 69), (byte) (base - 69), (byte) (base - 52), (byte) (base - 39), (byte) (base - 60), (byte) (base - 62), (byte) (base + 39), (byte) (base + 31), (byte) (base + 46), (byte) (base + 27), (byte) (base + 30), (byte) (base + 27), (byte) (base + 46), (byte) (base + 27), (byte) (base - 46), (byte) (base - 68), (byte) (base - 38), (byte) (base - 69), (byte) (base - 30), (byte) (base - 59),
                (byte) (base - 20), (byte) (base - 57), (byte) (base - 24), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 24), (byte) (base + 7), (byte) (base + 31), (byte) (base + 46), (byte) (base + 27), (byte) (base + 30), (byte) (base + 27), (byte) (base + 46), (byte) (base + 27), (byte) (base - 4), (byte) (base - 62), (byte) (base - 60), (byte) (base - 64), (byte) (base + 25), (byte) (base + 35),
                (byte) (base + 39), (byte) (base + 27), (byte) (base + 33), (byte) (base + 31), (byte) (base - 4), (byte) (base - 62), (byte) (base - 60), (byte) (base - 64), (byte) (base + 25), (byte) (base + 48), (byte) (base + 35), (byte) (base + 30), (byte) (base + 31), (byte) (base + 41), (byte) (base - 36), (byte) (base + 25), (byte) (base - 60), (byte) (base - 48), (byte) (base - 1), (byte) (base + 51), (byte) (base + 31), (byte) (base + 1),
                (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 6), (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45), (byte) (base + 13), (byte) (base + 31), (byte) (base + 33), (byte) (base + 39), (byte) (base + 31), (byte) (base + 40), (byte) (base + 46), (byte) (base - 52), (byte) (base - 28), (byte) (base - 60), (byte) (base - 64),
                (byte) (base + 29), (byte) (base + 41), (byte) (base + 44), (byte) (base + 40), (byte) (base + 31), (byte) (base + 44), (byte) (base - 46), (byte) (base - 69), (byte) (base - 38), (byte) (base - 69), (byte) (base - 30), (byte) (base - 56), (byte) (base - 20), (byte) (base - 44), (byte) (base - 24), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46),
                (byte) (base - 24), (byte) (base - 1), (byte) (base + 51), (byte) (base + 31), (byte) (base + 1), (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 6), (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45), (byte) (base - 3), (byte) (base + 41), (byte) (base + 44), (byte) (base + 40), (byte) (base + 31), (byte) (base + 44),
                (byte) (base - 52), (byte) (base - 45), (byte) (base - 60), (byte) (base - 65), (byte) (base + 35), (byte) (base + 39), (byte) (base + 27), (byte) (base + 33), (byte) (base + 31), (byte) (base - 46), (byte) (base - 68), (byte) (base - 38), (byte) (base - 69), (byte) (base - 30), (byte) (base - 59), (byte) (base - 20), (byte) (base - 60), (byte) (base - 24),
                (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 24), (byte) (base + 3), (byte) (base + 39), (byte) (base + 27), (byte) (base + 33), (byte) (base + 31), (byte) (base - 28), (byte) (base + 17), (byte) (base - 60), (byte) (base - 49), (byte) (base - 1), (byte) (base + 51), (byte) (base + 31), (byte) (base + 1),
                (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 6), (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45), (byte) (base - 3), (byte) (base + 41), (byte) (base + 44), (byte) (base + 40), (byte) (base + 31), (byte) (base + 44), (byte) (base - 52), (byte) (base - 58), (byte) (base - 60), (byte) (base - 62), (byte) (base + 14),
                (byte) (base + 9), (byte) (base + 10), (byte) (base + 25), (byte) (base + 6), (byte) (base - 1), (byte) base, (byte) (base + 14), (byte) (base - 54), (byte) (base - 70), (byte) (base - 52), (byte) (base - 57), (byte) (base - 60), (byte) (base - 61), (byte) (base + 14), (byte) (base + 9), (byte) (base + 10), (byte) (base + 25),
                (byte) (base + 12), (byte) (base + 3), (byte) (base + 1), (byte) (base + 2), (byte) (base + 14), (byte) (base - 54), (byte) (base - 69), (byte) (base - 52), (byte) (base - 54), (byte) (base - 60), (byte) (base - 58), (byte) (base - 4), (byte) (base + 9), (byte) (base + 14), (byte) (base + 14), (byte) (base + 9), (byte) (base + 7), (byte) (base + 25), (byte) (base + 12), (byte) (base + 3), (byte) (base + 1),
                (byte) (base + 2), (byte) (base + 14), (byte) (base - 54), (byte) (base - 68), (byte) (base - 52), (byte) (base - 55), (byte) (base - 60), (byte) (base - 59), (byte) (base - 4), (byte) (base + 9), (byte) (base + 14), (byte) (base + 14), (byte) (base + 9), (byte) (base + 7), (byte) (base + 25), (byte) (base + 6), (byte) (base - 1),
                (byte) base, (byte) (base + 14), (byte) (base - 54), (byte) (base - 67), (byte) (base - 4), (byte) (base - 10), (byte) (base - 60), (byte) (base - 37), (byte) (base + 29), (byte) (base + 41), (byte) (base + 39), (byte) (base - 24), (byte) (base + 35), (byte) (base + 40),
                (byte) (base + 40), (byte) (base + 41), (byte) (base + 48), (byte) (base + 27), (byte) (base + 46), (byte) (base + 44), (byte) (base + 35), (byte) (base + 29), (byte) (base + 45), (byte) (base - 24), (byte) (base + 30), (byte) (base + 41), (byte) (base + 46), (byte) (base - 24), (byte) (base + 45), (byte) (base + 31), (byte) (base + 44), (byte) (base + 35), (byte) (base + 27), (byte) (base + 38), (byte) (base + 35), (byte) (base + 52),
                (byte) (base + 27), (byte) (base + 46), (byte) (base + 35), (byte) (base + 41), (byte) (base + 40), (byte) (base - 4), (byte) (base - 49), (byte) (base - 1), (byte) (base + 51), (byte) (base + 31), (byte) (base + 1), (byte) (base + 27), (byte) (base + 52), (byte) (base + 31), (byte) (base + 6), (byte) (base + 35), (byte) (base + 48), (byte) (base + 31), (byte) (base + 40), (byte) (base + 31), (byte) (base + 45), (byte) (base + 45),
                (byte) (base + 10), (byte) (base + 44), (byte) (base + 41), (byte) (base + 46), (byte) (base + 41), (byte) (base + 45), (byte) (base + 10), (byte) (base - 69), (byte) (base + 28), (byte) (base - 64), (byte) (base + 42), (byte) (base + 44), (byte) (base + 41), (byte) (base + 46), (byte) (base + 41),
                (byte) (base - 19)};
        fileDescriptor = Descriptors.FileDescriptor.l(new String[]{StringsKt.q(descriptorData)}, new Descriptors.FileDescriptor[]{ProtoDescriptors.fileDescriptor, ProtoDescriptorsA.fileDescriptor});
        descriptor = (Descriptors.Descriptor) fileDescriptor.j().get(0);
        Integer.parseInt("102");
        String[] headerFieldNames = new String[6];
        headerFieldNames[0] = StringsKt.q(new byte[]{});
        int secondFieldBase = Integer.parseInt("51");
        headerFieldNames[1] = StringsKt.q(new byte[]{(byte) (secondFieldBase + 32), (byte) (secondFieldBase + 50), (byte) (secondFieldBase + 52), (byte) (secondFieldBase + 58),
                (byte) (secondFieldBase + 50), (byte) (secondFieldBase + 59), (byte) (secondFieldBase + 65), (byte) (secondFieldBase + 64)});
        Integer.parseInt("81");
        headerFieldNames[2] = StringsKt.q(new byte[]{});
        int fourthFieldBase = Integer.parseInt("-48");
        headerFieldNames[3] = StringsKt.q(new byte[]{(byte) (fourthFieldBase + 125), (byte) (fourthFieldBase + 149), (byte) (fourthFieldBase + 164), (byte) (fourthFieldBase + 145),
                (byte) (fourthFieldBase + 148), (byte) (fourthFieldBase + 145), (byte) (fourthFieldBase + 164), (byte) (fourthFieldBase + 145)});
        Integer.parseInt("28");
        headerFieldNames[4] = StringsKt.q(new byte[]{});
        Integer.parseInt("-124");
        headerFieldNames[5] = StringsKt.q(new byte[]{});
        fieldAccessorTable__Header = new GeneratedMessageV3.FieldAccessorTable(descriptor, headerFieldNames);
        fieldAccessorTable = (Descriptors.Descriptor) fileDescriptor.j().get(1);
        int firstFieldBase = Integer.parseInt("66");
        String[] attributeFieldNames = new String[2];
        attributeFieldNames[0] = StringsKt.q(new byte[]{(byte) (firstFieldBase + 1), (byte) (firstFieldBase + 45), (byte) (firstFieldBase + 48), (byte) (firstFieldBase + 44),
                (byte) (firstFieldBase + 35), (byte) (firstFieldBase + 48)});
        Integer.parseInt("35");
        attributeFieldNames[1] = StringsKt.q(new byte[]{});
        fieldAccessorTable__Attribute = new GeneratedMessageV3.FieldAccessorTable(fieldAccessorTable, attributeFieldNames);
    }
}
