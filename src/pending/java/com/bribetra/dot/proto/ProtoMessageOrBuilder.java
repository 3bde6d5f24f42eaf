package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface ProtoMessageOrBuilder extends MessageOrBuilder {

}
