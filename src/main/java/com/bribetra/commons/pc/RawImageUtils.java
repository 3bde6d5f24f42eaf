package com.bribetra.commons.pc;

//CHECKSTYLE:OFF
public class RawImageUtils {

}
