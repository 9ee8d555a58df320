/*
 * A ReactPackage that adds no native modules: createNativeModules always returns an empty list, so
 * adding it to a host changes nothing.
 */
package packages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/** Holds modules of the larger app that this part doesn't have. */
class CustomModulePackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
      emptyList()
}
