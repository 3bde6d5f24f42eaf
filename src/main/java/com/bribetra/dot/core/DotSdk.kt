/*
 * Keeps one process-wide NetworkService, built eagerly around its own OkHttpClient, and hands out
 * the ServiceConfig held on it. The same client object goes both straight to NetworkService and
 * into HttpHolder for HttpService, so both use one client. getSession locks on that instance to
 * read config and throws IllegalStateException while config is null, so it must run only after a
 * config has been stored.
 */
package com.bribetra.dot.core

import com.bribetra.dot.client.HttpHolder
import com.bribetra.dot.client.HttpService
import com.bribetra.dot.client.CoreLibHolder
import com.bribetra.dot.client.NetworkService
import com.bribetra.dot.client.ModuleRegistryState
import com.bribetra.dot.client.JsonDefaults
import com.bribetra.dot.client.ServiceConfig

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

class DotSdk {

    companion object {
        @JvmField
        val instance: NetworkService = OkHttpClient.Builder().build().let { httpClient ->
            NetworkService(
                Json(Json.Default, JsonDefaults.instance),
                httpClient,
                ModuleRegistryState(),
                CoreLibHolder(),
                HttpService(HttpHolder(httpClient))
            )
        }

        @JvmStatic
        fun getSession(): ServiceConfig {
            return synchronized(instance) {
                instance.config ?: run {
                    val base = Integer.parseInt("74")
                    // The failure message is built from byte offsets and decoded as UTF-8, only on
                    // this path.
                    val message = byteArrayOf(
                        (base - 6).toByte(), (base + 5).toByte(), (base + 10).toByte(), (base - 42).toByte(),
                        (base + 9).toByte(), (base - 6).toByte(), (base + 1).toByte(), (base - 42).toByte(),
                        (base + 31).toByte(), (base + 41).toByte(), (base - 42).toByte(), (base + 36).toByte(),
                        (base + 37).toByte(), (base + 42).toByte(), (base - 42).toByte(), (base + 31).toByte(),
                        (base + 36).toByte(), (base + 31).toByte(), (base + 42).toByte(), (base + 31).toByte(),
                        (base + 23).toByte(), (base + 34).toByte(), (base + 31).toByte(), (base + 48).toByte(),
                        (base + 27).toByte(), (base + 26).toByte(), (base - 28).toByte()
                    ).decodeToString()
                    throw IllegalStateException(message)
                }
            }
        }
    }
}
