/*
 * Checks MainApplication's startup and host through what they leave behind: ShadowLog lines under
 * fixed tags, AppLog's device id, the release level read from a_2.a, and the packages and entry
 * module that the ReactNativeHost reports. Every test starts from the application Robolectric has
 * already created, and logs(tag) returns only the message texts, in the order they were written.
 */
package com.belrotor.zaohaowu

import android.content.res.Configuration
import com.bytedance.applog.AppLog
import com.facebook.react.defaults.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import packages.AppModulePackage
import packages.CustomModulePackage
import packages.ExtraModulePackage
import packages.LocalModulePackage
import release.ReleaseChannel

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

  @Test
  fun startSetsReleaseLevelAppLogPushLoaderAndHost() {
    // app() only fetches the application. The side effects checked below happened when Robolectric
    // created it and ran its startup.
    app()
    assertEquals(ReleaseChannel.STABLE, a_2.a.releaseLevel)
    assertEquals(listOf("DataFinder SDK initialized successfully"), logs("MainApplication"))
    // getDid creates and stores a UUID on first read, so a non-empty id shows that AppLog.init ran
    // with a context; without one, checkNotNull would throw.
    assertTrue(AppLog.getDid().isNotEmpty())
    // A count of exactly one shows each step ran once: in the stubs, only
    // registerActivityLifecycle logs under JPushModule, and only N_2.a logs under ReactNative.
    assertEquals(1, logs("JPushModule").size)
    assertEquals(1, logs("ReactNative").size)
    // The dispatcher stub logs the class name of the application it receives, so this also shows
    // that MainApplication itself was passed in.
    assertEquals(listOf("onApplicationCreate: ${MainApplication::class.java.name}"), logs("LifecycleDispatcher"))
  }

  @Test
  fun hostAppendsTheLocalPackagesInOrderAndBuildsReactHostOnEachRead() {
    val app = app()
    // The whole list is compared by class and in order, so a reordered, missing or extra package
    // fails the test.
    assertEquals(
        listOf(AppModulePackage::class, ExtraModulePackage::class, CustomModulePackage::class, LocalModulePackage::class),
        app.reactNativeHost.getPackages().map { it::class })
    assertEquals(".expo/.virtual-metro-entry", app.reactNativeHost.getJSMainModuleName())
    // Two reads give two different objects, so each read of reactHost builds a new ReactHost, yet
    // both wrap the same reactNativeHost.
    assertNotSame(app.reactHost, app.reactHost)
    assertSame(app.reactNativeHost, app.reactHost.reactNativeHost)
  }

  @Test
  fun configurationChangeReachesLifecycleDispatcher() {
    val config = Configuration().apply { fontScale = 1.5f }
    app().onConfigurationChanged(config)
    // last() is needed because startup already logged onApplicationCreate under the same tag.
    assertEquals("onConfigurationChanged: $config", logs("LifecycleDispatcher").last())
  }

  @Test
  fun packagesCreateEachNativeModuleOnce() {
    // The Extra and Custom packages add nothing, so exactly two names remain, with App's module
    // ahead of Local's as in the host's list.
    assertEquals(listOf("RangersAppLogModule", "OAIDModule"), nativeModules(app()).map { it.getName() })
  }
}
