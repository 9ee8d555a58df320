package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * An abstract base class for `CameraExtension`
 * Inherit this class to create instances of `HybridCameraExtensionSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraExtension: HybridCameraExtensionSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraExtensionSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // A fixed label with no per-instance state, shared by every extension.
    return "[HybridObject CameraExtension]"
  }


  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }


  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportsFrameStreaming: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val type: CameraExtensionType

  /**
   * initHybrid has no Kotlin body because it is implemented in C++, which is why
   * KotlinJniMissingFunction is suppressed here.
   */
  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraExtensionSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraExtensionSpec"
  }
}
