/*
 * Carries per-photo capture options: a flash mode, several on/off feature flags and an optional
 * location. Every field is nullable, and nothing here substitutes defaults for null values. Unlike
 * the callback types, it has no lambda-wrapping constructor, so fromCpp only forwards its
 * arguments to the primary constructor.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
data class CapturePhotoSettings(
  @DoNotStrip
  @Keep
  val flashMode: FlashMode?,
  @DoNotStrip
  @Keep
  val enableShutterSound: Boolean?,
  @DoNotStrip
  @Keep
  val enableDepthData: Boolean?,
  @DoNotStrip
  @Keep
  val enableRedEyeReduction: Boolean?,
  @DoNotStrip
  @Keep
  val enableCameraCalibrationDataDelivery: Boolean?,
  @DoNotStrip
  @Keep
  val enableDistortionCorrection: Boolean?,
  @DoNotStrip
  @Keep
  val enableVirtualDeviceFusion: Boolean?,
  @DoNotStrip
  @Keep
  val location: HybridLocationSpec?
) {
  companion object {
    /* called from native code */
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      flashMode: FlashMode?,
      enableShutterSound: Boolean?,
      enableDepthData: Boolean?,
      enableRedEyeReduction: Boolean?,
      enableCameraCalibrationDataDelivery: Boolean?,
      enableDistortionCorrection: Boolean?,
      enableVirtualDeviceFusion: Boolean?,
      location: HybridLocationSpec?
    ): CapturePhotoSettings {
      return CapturePhotoSettings(flashMode, enableShutterSound, enableDepthData, enableRedEyeReduction, enableCameraCalibrationDataDelivery, enableDistortionCorrection, enableVirtualDeviceFusion, location)
    }
  }
}
