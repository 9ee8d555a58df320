/*
 * Holds what is needed to connect a camera session: an input device, output configurations,
 * constraints, an optional starting zoom and exposure bias, and an optional callback that receives
 * the selected session config. Kotlin callers can pass a plain lambda, which the secondary
 * constructor wraps. Native code builds instances through fromCpp instead.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * As a data class, its equals and hashCode compare the two Array fields by reference, so two
 * instances whose arrays hold equal contents are still unequal.
 */
@DoNotStrip
@Keep
data class CameraSessionConnection(
  @DoNotStrip
  @Keep
  val input: HybridCameraDeviceSpec,
  @DoNotStrip
  @Keep
  val outputs: Array<CameraOutputConfiguration>,
  @DoNotStrip
  @Keep
  val constraints: Array<Constraint>,
  @DoNotStrip
  @Keep
  val initialZoom: Double?,
  @DoNotStrip
  @Keep
  val initialExposureBias: Double?,
  @DoNotStrip
  @Keep
  val onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?
) {
  /* wraps a Kotlin lambda into the native callback type */
  constructor(
    input: HybridCameraDeviceSpec,
    outputs: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    initialZoom: Double?,
    initialExposureBias: Double?,
    onSessionConfigSelected: ((sessionConfig: HybridCameraSessionConfigSpec) -> Unit)?
  ) : this(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected?.let { Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(it) })

  companion object {
    /* called from native code */
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      input: HybridCameraDeviceSpec,
      outputs: Array<CameraOutputConfiguration>,
      constraints: Array<Constraint>,
      initialZoom: Double?,
      initialExposureBias: Double?,
      onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?
    ): CameraSessionConnection {
      // The callback arrives already in its wrapped type, so this call resolves to the primary
      // constructor and the callback is not wrapped a second time.
      return CameraSessionConnection(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected)
    }
  }
}
