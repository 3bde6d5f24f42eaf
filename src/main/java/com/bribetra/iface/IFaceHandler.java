package com.bribetra.iface;

import com.bribetra.iface.enums.Parameter;
import com.sun.jna.Pointer;

/**
 * A native item that takes parameters by name.
 */
public abstract class IFaceHandler extends IFaceEntity {

    protected IFaceHandler(Pointer entityNative) {
        super(entityNative);
    }

    public void setParam(String name, String value) throws IFaceException {
        IFace.setParamInternal(entityNative, name, value);
    }

    public void setParam(Parameter parameter, String value) throws IFaceException {
        setParam(parameter.toString(), value);
    }
}
