/*
 * Declares the fixed description of one camera as an abstract class whose getters and methods are
 * bridged to native code. Subclasses implement the abstract properties and query methods, and
 * createCxxPart pairs each instance with a CxxPart whose external initHybrid returns the
 * HybridData for the native side. Only companionDeskViewCamera and focalLength may be null. Each
 * abstract member carries DoNotStrip and Keep so that code shrinkers leave it in place under its
 * own name.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * An abstract base class for `CameraDevice`
 * Inherit this class to create instances of `HybridCameraDeviceSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraDevice: HybridCameraDeviceSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraDeviceSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // The string is constant, so every device prints the same text whatever its id or position.
    return "[HybridObject CameraDevice]"
  }


  /**
   * The return type narrows to this class's own CxxPart, so the native part made for a device is
   * the device-specific type rather than the base HybridObject.CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }


  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val companionDeskViewCamera: HybridCameraDeviceSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val focalLength: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val hasFlash: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasTorch: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val id: String

  @get:DoNotStrip
  @get:Keep
  abstract val lensAperture: Double

  @get:DoNotStrip
  @get:Keep
  abstract val localizedName: String

  @get:DoNotStrip
  @get:Keep
  abstract val manufacturer: String

  @get:DoNotStrip
  @get:Keep
  abstract val maxExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxWhiteBalanceGain: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxZoom: Double

  @get:DoNotStrip
  @get:Keep
  abstract val mediaTypes: Array<MediaType>

  @get:DoNotStrip
  @get:Keep
  abstract val minExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val minZoom: Double

  @get:DoNotStrip
  @get:Keep
  abstract val modelID: String

  /**
   * The elements are of this same abstract type, so each physical device offers every property
   * here, including its own physicalDevices.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val physicalDevices: Array<HybridCameraDeviceSpec>

  @get:DoNotStrip
  @get:Keep
  abstract val position: CameraPosition

  @get:DoNotStrip
  @get:Keep
  abstract val supportedFPSRanges: Array<Range>

  @get:DoNotStrip
  @get:Keep
  abstract val supportedPixelFormats: Array<PixelFormat>

  /**
   * Unlike the array properties, the result depends on its argument, so each OutputStreamType may
   * give a different Array<Size>, and that array may be empty.
   */
  @DoNotStrip
  @Keep
  abstract fun getSupportedResolutions(outputStreamType: OutputStreamType): Array<Size>

  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoDynamicRanges: Array<DynamicRange>

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDistortionCorrection: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureBias: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsLowLightBoost: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPhotoHDR: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPreviewImage: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSmoothAutoFocus: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSpeedQualityPrioritization: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val type: DeviceType

  /**
   * DoubleArray maps to a primitive double[] on the JVM, unlike the boxed Array types of the other
   * list properties.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val zoomLensSwitchFactors: DoubleArray

  @get:DoNotStrip
  @get:Keep
  abstract val isContinuityCamera: Boolean

  /**
   * Accepts the same HybridCameraSessionConfigSpec type that
   * HybridCameraFactorySpec.resolveConstraints resolves to, so a resolved config can be checked
   * against this device.
   */
  @DoNotStrip
  @Keep
  abstract fun isSessionConfigSupported(config: HybridCameraSessionConfigSpec): Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isVirtualDevice: Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsFPS(fps: Double): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsOutput(output: HybridCameraOutputSpec): Boolean

  /**
   * Preview and video stabilization are checked through separate methods that take the same mode
   * type, so one mode can be true for preview and false for video.
   */
  @DoNotStrip
  @Keep
  abstract fun supportsPreviewStabilizationMode(previewStabilizationMode: TargetStabilizationMode): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsVideoStabilizationMode(videoStabilizationMode: TargetStabilizationMode): Boolean

  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraDeviceSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Implemented in native code; calling it before its native library is loaded throws
     * UnsatisfiedLinkError.
     */
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraDeviceSpec"
  }
}
