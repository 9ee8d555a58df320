/*
 * Gives React Native one native module, a RangersAppLogModule built on the given context, and
 * builds a new one on every createNativeModules call.
 */
package packages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

import com.belrotor.zaohaowu.RangersAppLogModule

class AppModulePackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
      listOf(RangersAppLogModule(reactContext))
}
