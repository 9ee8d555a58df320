// Stand-in for React Native's host classes (React Native itself can't run here): the app's native
// side only builds its host and packages with them; nothing loads or runs JS.
package com.facebook.react

import android.app.Application
import android.util.Log

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
  val reactHost: ReactHost
}

abstract class ReactNativeHost(application: Application) {
  abstract fun getPackages(): List<ReactPackage>

  /**
   * Defaults to "index" here; React Native's ReactNativeHost defaults to "index.android".
   */
  open fun getJSMainModuleName(): String = "index"
}

/** The host that runs the app's JS; here it only holds the ReactNativeHost it was built from. */
class ReactHost(val reactNativeHost: ReactNativeHost)

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

/** Autolinking generates this list from the app's JS dependencies; none of them is built here. */
class PackageList(host: ReactNativeHost) {
  val packages: ArrayList<ReactPackage> = ArrayList()
}

/** React Native's loader: there is nothing to load here. */
object N_2 {
  fun a(application: Application) {
    Log.i("ReactNative", "loader called for ${application.packageName}; no native libraries here")
  }
}
