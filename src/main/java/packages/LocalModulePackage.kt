/*
 * Gives React Native one native module, an OAIDModule built on the given context, and builds a new
 * one on every call.
 */
package packages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

import com.belrotor.zaohaowu.OAIDModule

class LocalModulePackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
      listOf(OAIDModule(reactContext))
}
