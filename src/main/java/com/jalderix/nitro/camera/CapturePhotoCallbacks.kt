/*
 * Bundles four optional callbacks for the stages of a photo capture: before capture begins, before
 * the photo is taken, after it is taken, and when a preview image is ready. The secondary
 * constructor turns each non-null lambda into its wrapper type and leaves null ones null. fromCpp
 * takes values that are already wrapped.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec

@DoNotStrip
@Keep
data class CapturePhotoCallbacks(
  @DoNotStrip
  @Keep
  val onWillBeginCapture: Func_void?,
  @DoNotStrip
  @Keep
  val onWillCapturePhoto: Func_void?,
  @DoNotStrip
  @Keep
  val onDidCapturePhoto: Func_void?,
  @DoNotStrip
  @Keep
  val onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?
) {
  /* wraps Kotlin lambdas into the native callback types */
  constructor(
    onWillBeginCapture: (() -> Unit)?,
    onWillCapturePhoto: (() -> Unit)?,
    onDidCapturePhoto: (() -> Unit)?,
    onPreviewImageAvailable: ((image: HybridImageSpec) -> Unit)?
  ) : this(onWillBeginCapture?.let { Func_void_java(it) }, onWillCapturePhoto?.let { Func_void_java(it) }, onDidCapturePhoto?.let { Func_void_java(it) }, onPreviewImageAvailable?.let { Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(it) })

  companion object {
    /* called from native code */
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      onWillBeginCapture: Func_void?,
      onWillCapturePhoto: Func_void?,
      onDidCapturePhoto: Func_void?,
      onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?
    ): CapturePhotoCallbacks {
      // The arguments already have the wrapper types, so this call reaches the primary constructor
      // directly without wrapping them again.
      return CapturePhotoCallbacks(onWillBeginCapture, onWillCapturePhoto, onDidCapturePhoto, onPreviewImageAvailable)
    }
  }
}
