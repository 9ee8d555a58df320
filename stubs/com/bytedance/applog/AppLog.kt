// Stand-in for the analytics SDK and its server (neither can be had here). It keeps the device id,
// header info and user id as the SDK would; with no server, each event it sends is one log line
// under the tag AppLog, and the attribution server has no deferred deep link unless one is given.
package com.bytedance.applog

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.UUID

import org.json.JSONObject

class UriConfig private constructor(val domain: String, val backupDomains: Array<String>?) {
  companion object {
    fun createByDomain(domain: String, backupDomains: Array<String>?) = UriConfig(domain, backupDomains)
  }
}

class InitConfig(val appId: String, val channel: String) {
  @JvmField var uriConfig: UriConfig? = null
  /**
   * Stored but never read here; the SDK uses this flag to print its own logs.
   */
  @JvmField var logEnable = false
  @JvmField var autoStart = true
  @JvmField var region: String? = null
  @JvmField var deferredALink = false

  fun setUriConfig(config: UriConfig) {
    uriConfig = config
  }

  fun setLogEnable(enable: Boolean) {
    logEnable = enable
  }

  fun setAutoStart(enable: Boolean) {
    autoStart = enable
  }

  fun setRegion(region: String) {
    this.region = region
  }

  fun enableDeferredALink() {
    deferredALink = true
  }
}

object AppLog {
  private const val TAG = "AppLog"
  private const val DEVICE_ID = "device_id"

  private var context: Context? = null
  private var config: InitConfig? = null
  private var started = false
  private val headerInfo = LinkedHashMap<String, Any>()
  private var userUniqueId: String? = null
  private var aLinkListener: ((JSONObject) -> Unit)? = null
  private var encryptAndCompress = false

  /** What the attribution server holds for this install: nothing, unless a test or a try gives it a link. */
  var deferredALinkData: JSONObject? = null

  /**
   * Stored but never read here; the SDK uses this setting to encrypt and compress the data it
   * uploads.
   */
  fun setEncryptAndCompress(enable: Boolean) {
    encryptAndCompress = enable
  }

  fun init(context: Context, config: InitConfig) {
    this.context = context
    this.config = config
    started = false
    headerInfo.clear()
    userUniqueId = null
    if (config.autoStart) start()
  }

  fun start() {
    started = true
    val link = deferredALinkData
    if (config?.deferredALink == true && link != null) aLinkListener?.invoke(link)
  }

  /** The device id, made once per install and kept in the app's preferences. */
  fun getDid(): String {
    val prefs = checkNotNull(context) { "AppLog.init has not run" }.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    return prefs.getString(DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(DEVICE_ID, it).apply() }
  }

  fun setUserUniqueID(id: String?) {
    userUniqueId = id
  }

  fun setHeaderInfo(key: String, value: Any) {
    headerInfo[key] = value
  }

  fun removeHeaderInfo(key: String) {
    headerInfo.remove(key)
  }

  fun setALinkListener(listener: ((JSONObject) -> Unit)?) {
    aLinkListener = listener
  }

  fun onEventV3(event: String, params: Bundle?) {
    if (!started) return
    @Suppress("DEPRECATION")
    val values = params?.keySet()?.associateWith { params.get(it) }
    Log.i(TAG, "${config?.uriConfig?.domain} event=$event params=$values header=$headerInfo user=$userUniqueId")
  }
}
