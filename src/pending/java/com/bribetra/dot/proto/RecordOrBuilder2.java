package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface RecordOrBuilder2 extends MessageOrBuilder {
}
