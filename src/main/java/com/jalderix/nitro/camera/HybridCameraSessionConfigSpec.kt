/*
 * Holds the read-only result of a resolved session configuration, which is the type
 * HybridCameraFactorySpec.resolveConstraints produces and
 * HybridCameraDeviceSpec.isSessionConfigSupported checks. Only selectedFPS may be null; every
 * other property always has a value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * An abstract base class for `CameraSessionConfig`
 * Inherit this class to create instances of `HybridCameraSessionConfigSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraSessionConfig: HybridCameraSessionConfigSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraSessionConfigSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject CameraSessionConfig]"
  }


  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }


  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val autoFocusSystem: AutoFocusSystem

  /**
   * Uses the same PixelFormat type as HybridCameraDeviceSpec.supportedPixelFormats.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val nativePixelFormat: PixelFormat

  /**
   * Nullable, so a config can carry no selected frame rate at all.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedFPS: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode

  /**
   * This is TargetDynamicRange, not the DynamicRange type of the device's
   * supportedVideoDynamicRanges.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoDynamicRange: TargetDynamicRange

  /**
   * Uses the same TargetStabilizationMode type that
   * HybridCameraDeviceSpec.supportsVideoStabilizationMode accepts.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode

  @get:DoNotStrip
  @get:Keep
  abstract val isBinned: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isPhotoHDREnabled: Boolean

  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraSessionConfigSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraSessionConfigSpec"
  }
}
