/*
 * Final class with no members, so it carries no state or behaviour.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

public final class EsimApiHolder2 {
}
