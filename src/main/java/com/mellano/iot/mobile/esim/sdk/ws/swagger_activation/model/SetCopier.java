package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

/**
 * The models' static field tables end with this step: the last known field goes into the known
 * set, and the required set starts out empty.
 */
public abstract class SetCopier {
    public static HashSet<String> addAndCreate(HashSet<String> knownFields, String lastField) {
        knownFields.add(lastField);
        return new HashSet<>();
    }
}
