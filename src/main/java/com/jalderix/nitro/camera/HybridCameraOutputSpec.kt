package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * An abstract base class for `CameraOutput`
 * Inherit this class to create instances of `HybridCameraOutputSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraOutput: HybridCameraOutputSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraOutputSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Output subclasses override this label; without that they would all print "[HybridObject
    // CameraOutput]".
    return "[HybridObject CameraOutput]"
  }


  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }


  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val mediaType: MediaType

  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var outputOrientation: Orientation

  /**
   * Open so that each output subclass can extend it for its own native half.
   */
  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraOutputSpec"
  }
}
