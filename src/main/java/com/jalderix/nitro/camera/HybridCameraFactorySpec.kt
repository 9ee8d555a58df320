/*
 * Declares the factory that creates the other camera objects: sessions, outputs, gesture
 * controllers, metering points, orientation managers and constraint-resolved session configs. It
 * also reports and requests camera and microphone permissions. Creating a session or the device
 * factory, requesting a permission and calling resolveConstraints return a Promise, while each
 * other create method returns its object at once. resolveConstraints combines a device, output
 * configurations and constraints into a HybridCameraSessionConfigSpec, the type that
 * HybridCameraDeviceSpec.isSessionConfigSupported accepts.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * An abstract base class for `CameraFactory`
 * Inherit this class to create instances of `HybridCameraFactorySpec` in C++.
 * @example
 * ```kt
 * class HybridCameraFactory: HybridCameraFactorySpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraFactorySpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject CameraFactory]"
  }


  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }


  // Methods
  @DoNotStrip
  @Keep
  abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

  /**
   * options is nullable here and in the other output factories, so null is a valid argument.
   */
  @DoNotStrip
  @Keep
  abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions?): HybridCameraDepthFrameOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  @DoNotStrip
  @Keep
  abstract fun createFrameOutput(options: FrameOutputOptions?): HybridCameraFrameOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  /**
   * The coordinates and the optional size go straight to the implementation; this class puts no
   * range on them.
   */
  @DoNotStrip
  @Keep
  abstract fun createNormalizedMeteringPoint(x: Double, y: Double, size: Double?): HybridMeteringPointSpec

  @DoNotStrip
  @Keep
  abstract fun createObjectOutput(options: ObjectOutputOptions?): HybridCameraObjectOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createOrientationManager(orientationSource: OrientationSource?): HybridOrientationManagerSpec

  /**
   * Takes the outputs as their shared base type, so frame, object, photo, video and preview
   * outputs can be mixed in one array.
   */
  @DoNotStrip
  @Keep
  abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  @DoNotStrip
  @Keep
  abstract fun createPhotoOutput(options: PhotoOutputOptions?): HybridCameraPhotoOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  @DoNotStrip
  @Keep
  abstract fun createVideoOutput(options: VideoOutputOptions?): HybridCameraVideoOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  @get:DoNotStrip
  @get:Keep
  abstract val cameraPermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val microphonePermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val supportsMultiCamSessions: Boolean

  /**
   * The permission status getters are synchronous, while the requests resolve later with a
   * Boolean.
   */
  @DoNotStrip
  @Keep
  abstract fun requestCameraPermission(): Promise<Boolean>

  @DoNotStrip
  @Keep
  abstract fun requestMicrophonePermission(): Promise<Boolean>

  /**
   * requiresMultiCam is nullable, so callers may leave it unset, unlike the plain Boolean
   * enableMultiCam of createCameraSession.
   */
  @DoNotStrip
  @Keep
  abstract fun resolveConstraints(
    device: HybridCameraDeviceSpec,
    outputConfigurations: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    requiresMultiCam: Boolean?
  ): Promise<HybridCameraSessionConfigSpec>

  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraFactorySpec"
  }
}
