/*
 * Runs as a JUnit test under Robolectric that only prints: first the JS main module name the host
 * reports, then the name of each native module its packages build. It asserts nothing, so it fails
 * only if startup or module construction throws.
 */
package com.belrotor.zaohaowu

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (run with README's start command): Robolectric creates MainApplication from the
 * manifest, then this does React Native's part: it builds the native modules from the host's packages.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
  @Test
  fun start() {
    val app = app()
    println("JS main module: ${app.reactNativeHost.getJSMainModuleName()}")
    // The names appear in package order, then in the order each package lists its modules.
    nativeModules(app).forEach { println("native module: ${it.getName()}") }
  }
}
