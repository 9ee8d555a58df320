// Stand-in for the app host around React Native (not rebuilt here): HostWrapper hands the wrapped
// host's settings on, and LifecycleDispatcher logs each dispatch.
package apphost

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log

import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

class HostWrapper(application: Application, private val host: ReactNativeHost) : ReactNativeHost(application) {
  override fun getPackages(): List<ReactPackage> = host.getPackages()

  override fun getJSMainModuleName(): String = host.getJSMainModuleName()

  companion object {
    fun createHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost = ReactHost(reactNativeHost)
  }
}

object LifecycleDispatcher {
  private const val TAG = "LifecycleDispatcher"

  fun onApplicationCreate(application: Application) {
    Log.i(TAG, "onApplicationCreate: ${application.javaClass.name}")
  }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    Log.i(TAG, "onConfigurationChanged: $newConfig")
  }
}
