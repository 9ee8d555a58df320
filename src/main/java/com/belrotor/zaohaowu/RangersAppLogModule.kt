/*
 * Bridges the AppLog analytics SDK to JavaScript: it starts collection, reads the device ID, sets
 * the user ID and header fields, tracks events and returns deep-link data. Event parameters arrive
 * as a ReadableMap and are converted to a Bundle first. Construction stores the context in
 * companion state and registers an ALink listener that keeps the latest JSONObject in a companion
 * field. getInitialALink later converts that object with toWritableMap. Most methods catch and log
 * exceptions without telling JavaScript; getDeviceId rejects its promise instead.
 */
package com.belrotor.zaohaowu

import android.os.Bundle
import android.util.Log

import com.bytedance.applog.AppLog
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

import org.json.JSONObject

class RangersAppLogModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Each new module instance registers the listener again, and the companion field shared by all
     * instances holds only the most recent ALink payload.
     */
    init {
        staticReactContext = reactContext
        AppLog.setALinkListener { latestALinkData = it }
    }

    companion object {
        private var staticReactContext: ReactApplicationContext? = null
        private var latestALinkData: JSONObject? = null

        /**
         * Copies only top-level keys; values other than String, Int, Double and Boolean are stored
         * as their toString text. Example: {"a":1,"b":2.5,"c":{"x":1}} gives a=1 as int, b=2.5 as
         * double and c as the string {"x":1}; a Long such as 10000000000 also becomes a string.
         */
        fun toWritableMap(jsonObject: JSONObject): com.facebook.react.bridge.WritableMap {
            val map = Arguments.createMap()
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject.opt(key)
                when (value) {
                    is String -> map.putString(key, value)
                    is Int -> map.putInt(key, value)
                    is Double -> map.putDouble(key, value)
                    is Boolean -> map.putBoolean(key, value)
                    else -> map.putString(key, value.toString())
                }
            }
            return map
        }
    }

    override fun getName(): String {
        return "RangersAppLogModule"
    }

    /**
     * 啟動 DataFinder SDK
     */
    @ReactMethod
    fun start() {
        try {
            // Needed because MainApplication initializes AppLog with auto start disabled, so no
            // data is collected before this call.
            AppLog.start()
            Log.d("RangersAppLog", "start()")
        } catch (e: Exception) {
            Log.e("RangersAppLog", "Failed to start", e)
        }
    }

    /**
     * 獲取設備 ID
     */
    @ReactMethod
    fun getDeviceId(promise: Promise) {
        try {
            val deviceId: String = AppLog.getDid()
            promise.resolve(deviceId)
            Log.d("RangersAppLog", "getDeviceId: $deviceId")
        } catch (e: Exception) {
            Log.e("RangersAppLog", "Failed to getDeviceId", e)
            // The only rejecting path in this module; the other methods log the exception and
            // return normally.
            promise.reject("GET_DEVICE_ID_ERROR", e.message, e)
        }
    }

    /**
     * 設置用戶 ID
     */
    @ReactMethod
    fun setUserUniqueId(userId: String) {
        try {
            AppLog.setUserUniqueID(userId)
            Log.d("RangersAppLog", "setUserUniqueId: $userId")
        } catch (e: Exception) {
            Log.e("RangersAppLog", "Failed to setUserUniqueId", e)
        }
    }

    /**
     * 設置 Header 資訊
     */
    @ReactMethod
    fun setHeaderInfo(params: ReadableMap) {
        try {
            // The try encloses the whole loop, so an exception on one key stops the remaining keys
            // while keys already set stay in AppLog.
            val iterator = params.keySetIterator()
            while (iterator.hasNextKey()) {
                val key = iterator.nextKey()
                // 假設所有值都是字串
                val value = params.getString(key)
                // Null values are skipped rather than passed to AppLog.
                if (value != null) {
                    AppLog.setHeaderInfo(key, value)
                }
            }
            Log.d("RangersAppLog", "setHeaderInfo: ${params.toHashMap()}")
        } catch (e: Exception) {
            Log.e("RangersAppLog", "Failed to setHeaderInfo", e)
        }
    }

    @ReactMethod
    fun removeHeaderInfo(keys: ReadableArray) {
        try {
            // Entries whose getString returns null are skipped.
            for (i in 0 until keys.size()) {
                // 使用 getString(i) 獲取字串 key
                keys.getString(i)?.let { key: String ->
                    AppLog.removeHeaderInfo(key)
                }
            }
            Log.d("RangersAppLog", "removeHeaderInfo: $keys")
        } catch (e: Exception) {
            Log.e("RangersAppLog", "Failed to removeHeaderInfo", e)
        }
    }

    @ReactMethod
    fun onEventV3(eventName: String, params: ReadableMap?) {
        try {
            // 將 ReadableMap 轉 Bundle
            val bundle = params?.let { readableMapToBundle(it) }
            AppLog.onEventV3(eventName, bundle)
            Log.d("RangersAppLog", "onEventV3: $eventName, params: ${params?.toHashMap()}")
        } catch (e: Exception) {
            Log.e("RangersAppLog", "Failed to track event: $eventName", e)
        }
    }

    private fun readableMapToBundle(params: ReadableMap): Bundle {
        val bundle = Bundle()
        val iterator = params.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            // Picks the Bundle setter by the JavaScript value's type; a Null value yields null
            // from getString and is left out of the bundle.
            val type = params.getType(key)

            when (type) {
                ReadableType.String -> params.getString(key)?.let { bundle.putString(key, it) }
                // All numbers are stored as doubles, so 3 from JavaScript arrives as 3.0.
                ReadableType.Number -> bundle.putDouble(key, params.getDouble(key))
                ReadableType.Boolean -> bundle.putBoolean(key, params.getBoolean(key))
                // 其他類型一律以字串讀取
                else -> params.getString(key)?.let { bundle.putString(key, it) }
            }
        }
        return bundle
    }

    /**
     * 獲取初始深度連結資料
     */
    @ReactMethod
    fun getInitialALink(promise: Promise) {
        // Resolves null until the ALink listener has delivered data; after that, each call
        // converts the stored JSONObject again, so repeated calls return the same payload until a
        // newer one arrives.
        if (latestALinkData != null) {
            val map = toWritableMap(latestALinkData!!)
            promise.resolve(map)
        } else {
            promise.resolve(null)
        }
    }
}
