/*
 * Adds photo capture to the common camera output, with two capture methods and two flags for
 * calibration and depth data delivery. Both capture methods take the same settings and callbacks
 * and return a Promise; they differ only in the result type.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise

/**
 * An abstract base class for `CameraPhotoOutput`
 * Inherit this class to create instances of `HybridCameraPhotoOutputSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraPhotoOutput: HybridCameraPhotoOutputSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraPhotoOutputSpec: HybridCameraOutputSpec() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportsCameraCalibrationDataDelivery: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDepthDataDelivery: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun capturePhoto(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<HybridPhotoSpec>

  /**
   * Resolves to a PhotoFile instead of a HybridPhotoSpec, and takes the same settings and
   * callbacks as capturePhoto.
   */
  @DoNotStrip
  @Keep
  abstract fun capturePhotoToFile(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<PhotoFile>

  /**
   * Like the other outputs, the text names only the kind of object and carries no per-capture
   * state.
   */
  override fun toString(): String {
    return "[HybridObject CameraPhotoOutput]"
  }
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraPhotoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraPhotoOutputSpec"
  }
}
