/*
 * Gives tests the MainApplication that Robolectric built, the native modules its host's packages
 * create, and a promise that records how a module call settled. Each helper builds new objects on
 * every call, so tests share no module or promise instances.
 */
package com.belrotor.zaohaowu

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.RuntimeEnvironment

/** The app as Robolectric created it from the manifest. */
fun app() = RuntimeEnvironment.getApplication() as MainApplication

/** The native modules that the app's host packages create, as React Native would build them. */
fun nativeModules(app: MainApplication): List<NativeModule> {
  // A new context on every call means that every call builds fresh module instances.
  val context = ReactApplicationContext(app)
  return app.reactNativeHost.getPackages().flatMap { it.createNativeModules(context) }
}

/**
 * single() throws unless exactly one built module is of type T, so a duplicate or missing module
 * fails the test here.
 */
inline fun <reified T : NativeModule> nativeModule() = nativeModules(app()).filterIsInstance<T>().single()

/** Records how a module settled its promise. */
class RecordingPromise : Promise {
  // The sentinel "unsettled" tells a call that never resolved apart from one that resolved null.
  var resolved: Any? = "unsettled"
  var rejectedCode: String? = null

  override fun resolve(value: Any?) {
    resolved = value
  }

  // Only the code is kept, and a reject leaves resolved at its previous value.
  override fun reject(code: String, message: String?, throwable: Throwable?) {
    rejectedCode = code
  }
}

/**
 * Runs the call with a fresh RecordingPromise and returns that promise, so the result can be read
 * only if the call settles before it returns.
 */
fun settle(call: (Promise) -> Unit) = RecordingPromise().also(call)
