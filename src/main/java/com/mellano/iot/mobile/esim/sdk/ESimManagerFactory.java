/*
 * Declares an empty public class with no members of its own.
 */
package com.mellano.iot.mobile.esim.sdk;

public class ESimManagerFactory {
}
