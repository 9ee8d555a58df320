/*
 * Prints a CapturePhotoSettings built from positional values, then fires the callbacks of a
 * CapturePhotoCallbacks in order and hands the preview callback an image that exists only in
 * Kotlin. Each lambda only prints, and the test asserts nothing.
 */
package com.jalderix.nitro.camera

import com.jalderix.nitro.image.HybridImageSpec
import org.junit.Test

/**
 * README's camera example: builds the capture records from Kotlin values and invokes each callback
 * as native code would.
 */
class CameraExample {
  @Test
  fun run() {
    val settings = CapturePhotoSettings(null, true, false, null, null, true, null, null)
    println("settings: $settings")
    val callbacks = CapturePhotoCallbacks(
        { println("ran onWillBeginCapture") },
        { println("ran onWillCapturePhoto") },
        { println("ran onDidCapturePhoto") },
        { println("ran onPreviewImageAvailable with $it") })
    val image = object : HybridImageSpec() {
      // createCxxPart throws if it is ever called, so the image can be passed around and printed
      // but never backed by a native object.
      override fun createCxxPart() = throw UnsupportedOperationException("the camera's native half is the host's")

      override fun toString() = "[HybridObject Image]"
    }
    // ?. skips any callback left null; here all four callbacks are set.
    listOf(callbacks.onWillBeginCapture, callbacks.onWillCapturePhoto, callbacks.onDidCapturePhoto).forEach { it?.invoke() }
    callbacks.onPreviewImageAvailable?.invoke(image)
  }
}
