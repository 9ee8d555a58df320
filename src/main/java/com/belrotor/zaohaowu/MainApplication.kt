/*
 * Boots the app process by building the React Native host from the autolinked packages plus four
 * local module packages. In onCreate it then sets the New Architecture release level, configures
 * the DataFinder AppLog SDK, registers JPush's activity lifecycle hooks and notifies
 * LifecycleDispatcher. Data collection is not started here; it waits for AppLog.start(), which
 * RangersAppLogModule.start exposes to JavaScript. Configuration changes reach LifecycleDispatcher
 * after the platform has handled them.
 */
package com.belrotor.zaohaowu

import packages.AppModulePackage
import packages.CustomModulePackage
import packages.ExtraModulePackage
import packages.LocalModulePackage

import android.app.Application
import android.content.res.Configuration
import android.util.Log

import apphost.HostWrapper
import apphost.LifecycleDispatcher

import cn.jiguang.plugins.push.JPushModule

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.facebook.react.N_2
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost

import release.ReleaseChannel

class MainApplication : Application(), ReactApplication {

  /**
   * HostWrapper wraps a DefaultReactNativeHost built against this Application, and this same
   * instance is handed to createHost for reactHost.
   */
  override val reactNativeHost: ReactNativeHost =
      HostWrapper(
          this,
          object : DefaultReactNativeHost(this) {
            override fun f(): Boolean = false

            override fun j(): Boolean = true

             override fun getJSMainModuleName(): String {
               return ".expo/.virtual-metro-entry"
             }

            // apply mutates and returns the autolinked list, so the four local packages come after
            // the autolinked ones.
            override fun getPackages(): List<ReactPackage> =
                PackageList(this).packages.apply {
                  add(AppModulePackage())
                  add(ExtraModulePackage())
                  add(CustomModulePackage())
                  add(LocalModulePackage())
                }
          },
      )

  /**
   * A getter, so createHost is called on every read of reactHost, always with the reactNativeHost
   * above.
   */
  override val reactHost: ReactHost
    get() = HostWrapper.createHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    super.onCreate()
    
    // Set the New Architecture release level, falling back to STABLE
    val releaseLevel =
        try {
          // "stable".uppercase() gives "STABLE"; if ReleaseChannel has no constant of that name,
          // valueOf throws IllegalArgumentException and the catch falls back to STABLE, so
          // releaseLevel is always set.
          ReleaseChannel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
          ReleaseChannel.STABLE
        }
    com.facebook.react.defaults.a_2.a.e(releaseLevel)

    // Runs before JPush and LifecycleDispatcher; its own try/catch means a failing analytics setup
    // only logs and does not stop the rest of onCreate.
    initDataFinder()

    // 極光 Push 註冊 Activity 生命週期
    JPushModule.registerActivityLifecycle(this)

    N_2.a(this)

    LifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    LifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }

  private fun initDataFinder() {
      try {
          // Settings gather on config and take effect only when AppLog.init receives it; with
          // setAutoStart(false), nothing is collected until a later AppLog.start() call.
          val config = InitConfig("YOUR_APP_ID", "zaohaowu_app")
          
          // 1. 設置 URL 配置：使用 DataFinder SaaS 方式
          val uriConfig = UriConfig.createByDomain("https://gator.volces.com", null)
          config.setUriConfig(uriConfig)
          
          // 2. 其他建議設置
          // 關閉 Log (僅供調試時開啟)
          config.setLogEnable(false)
          // 手動開啟數據收集，之後需調用 AppLog.start()
          config.setAutoStart(false)
          // 數據加密與壓縮
          AppLog.setEncryptAndCompress(true)
          // 如果數據上報到中國大陸，可設置
          config.setRegion("cn")
          // 開啟 Deferred Deep Link
          config.enableDeferredALink()
          
          // 3. 初始化
          AppLog.init(this, config)
          
          Log.d("MainApplication", "DataFinder SDK initialized successfully")
      } catch (e: Exception) {
          // Any exception from the SDK setup is logged with its stack trace and swallowed.
          Log.e("MainApplication", "Failed to initialize DataFinder SDK", e)
      }
    }
}
