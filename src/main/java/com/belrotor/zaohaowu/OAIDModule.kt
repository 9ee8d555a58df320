/*
 * Exposes device identifiers to JavaScript as promise-returning methods: the OAID through
 * OaidHelper's asynchronous callback, the Android ID from secure settings, and the IMEI on older
 * Android versions. Every path resolves with a string and none rejects, so an unavailable or
 * failing identifier reaches JavaScript as an empty string.
 */
package com.belrotor.zaohaowu

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import oaid.OaidHelper

import permissions.PermissionHelper

class OAIDModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    
    override fun getName(): String = "OAIDModule"
    
    @ReactMethod
    fun getOAID(promise: Promise) {
        // A ClassCastException from the Application cast, or any exception from register or
        // requestOaid, resolves "" here; failures reported later through the callback are mapped
        // to "" by PromiseCallback.
        try {
          // 使用 reactContext.applicationContext 確保它是 application 類型
          val appContext = reactContext.applicationContext as Application
          // register runs before requestOaid on every call, and it gets the application context
          // rather than the React context.
          OaidHelper.register(appContext)
          
          OaidHelper.requestOaid(reactContext, PromiseCallback(promise))
        } catch (e: Exception) {
            promise.resolve("")
        }
    }
  
    @ReactMethod
    fun getAndroidId(promise: Promise) {
        try {
            val value = Settings.Secure.getString(
                reactContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // getString may return null, which becomes an empty string.
            promise.resolve(value ?: "")
        } catch (e: Exception) {
            promise.resolve("")
        }
    }
    
    @ReactMethod
    fun getIMEI(promise: Promise) {
        // Android 10+ (API 29+) 不讀取 IMEI，直接回傳空字串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            promise.resolve("")
            return
        }
        
        // On API 28 and below the permission is checked first; without READ_PHONE_STATE the method
        // resolves "" and never touches TelephonyManager.
        val permissionGranted = PermissionHelper.checkPermission(
            reactContext,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        
        if (permissionGranted) {
            try {
                // as? yields null if the service is not a TelephonyManager, and the elvis below
                // then resolves "".
                val telephonyManager = reactContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                val imei = telephonyManager?.deviceId ?: ""
                promise.resolve(imei)
            } catch (e: Exception) {
                promise.resolve("")
            }
        } else {
            promise.resolve("")
        }
    }
}
