package com.mellano.iot.mobile.esim.sdk;

public final class BuildConfig {
}
