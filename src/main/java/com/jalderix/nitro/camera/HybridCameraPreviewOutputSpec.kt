package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData

/**
 * An abstract base class for `CameraPreviewOutput`
 * Inherit this class to create instances of `HybridCameraPreviewOutputSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraPreviewOutput: HybridCameraPreviewOutputSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  /**
   * Declares no members of its own; it overrides only the label and native half, so it gets its
   * own of each.
   */
  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  /**
   * Chains to the output spec's CxxPart like the other output subclasses.
   */
  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraPreviewOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }
}
