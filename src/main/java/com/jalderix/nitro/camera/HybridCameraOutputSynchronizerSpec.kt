/*
 * Declares an object that holds several camera outputs and passes their frames as one array to a
 * single callback. It also has a second callback for dropped frames and an exposed thread. As in
 * the single outputs, the private _cxx methods hand the bridged Func values unchanged to abstract
 * setters that take Kotlin function types.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * An abstract base class for `CameraOutputSynchronizer`
 * Inherit this class to create instances of `HybridCameraOutputSynchronizerSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraOutputSynchronizer: HybridCameraOutputSynchronizerSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject CameraOutputSynchronizer]"
  }


  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }


  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val outputs: Array<HybridCameraOutputSpec>

  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec

  // Methods
  @DoNotStrip
  @Keep
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  /**
   * The MediaType argument can be compared with each output's mediaType to tell which kind of
   * output dropped a frame.
   */
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((dataType: MediaType, reason: FrameDroppedReason) -> Unit)?)

  @DoNotStrip
  @Keep
  private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    setOnFramesCallback(onFrames)
  }

  /**
   * Each call receives an array of Variant_HybridFrameSpec_HybridDepthSpec values and returns a
   * Boolean to the caller; null is accepted.
   */
  abstract fun setOnFramesCallback(onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)

  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraOutputSynchronizerSpec"
  }
}
