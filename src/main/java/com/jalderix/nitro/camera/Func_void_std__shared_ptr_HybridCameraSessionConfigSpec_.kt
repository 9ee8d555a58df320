/*
 * Declares a callback type that takes a HybridCameraSessionConfigSpec, and a wrapper class that
 * implements it by passing each invoke straight on to a stored Kotlin lambda.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_: (HybridCameraSessionConfigSpec) -> Unit

/**
 * Wraps a Kotlin lambda, which runs when native code invokes the callback.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(
  private val function: (sessionConfig: HybridCameraSessionConfigSpec) -> Unit
): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  /**
   * The lambda gets the same sessionConfig object it is called with, and its Unit result is
   * returned unchanged.
   */
  @DoNotStrip
  @Keep
  override fun invoke(sessionConfig: HybridCameraSessionConfigSpec) = function(sessionConfig)
}
