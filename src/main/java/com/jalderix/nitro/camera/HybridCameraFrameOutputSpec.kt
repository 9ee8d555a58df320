/*
 * Adds a per-frame callback, a frame-dropped callback and an exposed thread to the common camera
 * output. Each private _cxx method takes a bridged Func value and passes it unchanged to the
 * matching abstract setter, so subclasses deal only with Kotlin function types.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData

/**
 * An abstract base class for `CameraFrameOutput`
 * Inherit this class to create instances of `HybridCameraFrameOutputSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraFrameOutput: HybridCameraFrameOutputSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec

  // Methods
  @DoNotStrip
  @Keep
  private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    // No wrapping is needed because the Func type is assignable to the Kotlin function type; a
    // null argument is passed through as null.
    setOnFrameCallback(onFrame)
  }

  /**
   * The callback returns a Boolean to whoever invokes it, and null is a legal value.
   */
  abstract fun setOnFrameCallback(onFrame: ((frame: HybridFrameSpec) -> Boolean)?)

  @DoNotStrip
  @Keep
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)

  override fun toString(): String {
    return "[HybridObject CameraFrameOutput]"
  }
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraFrameOutputSpec"
  }
}
