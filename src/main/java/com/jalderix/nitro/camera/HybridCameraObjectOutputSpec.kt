/*
 * Adds a scanned-objects callback to the common camera output. The private _cxx method receives
 * the bridged Func value and forwards it unchanged to the abstract setter that subclasses
 * implement.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData

/**
 * An abstract base class for `CameraObjectOutput`
 * Inherit this class to create instances of `HybridCameraObjectOutputSpec` in C++.
 * @example
 * ```kt
 * class HybridCameraObjectOutput: HybridCameraObjectOutputSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression")
abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {
  // Methods
  @DoNotStrip
  @Keep
  private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    // The Func type is assignable to the Kotlin function type, so the value is passed as is and
    // null stays null.
    setOnObjectsScannedCallback(onObjectsScanned)
  }

  /**
   * The callback receives the scanned objects as one array per call and returns nothing.
   */
  abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((objects: Array<HybridScannedObjectSpec>) -> Unit)?)

  override fun toString(): String {
    return "[HybridObject CameraObjectOutput]"
  }
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart(javaPart: HybridCameraObjectOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
  companion object {
    protected const val TAG = "HybridCameraObjectOutputSpec"
  }
}
