/*
 * Checks that CapturePhotoCallbacks runs each given lambda when its callback is invoked, keeps a
 * null argument as a null property, and hands the preview callback the very image it was called
 * with.
 */
package com.jalderix.nitro.camera

import com.jalderix.nitro.image.HybridImageSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CapturePhotoCallbacksTest {
  @Test
  fun wrapsEachLambdaAndKeepsNullsNull() {
    val ran = mutableListOf<String>()
    val image = object : HybridImageSpec() {
      override fun createCxxPart() = throw UnsupportedOperationException("no native half in a test")
    }
    val callbacks = CapturePhotoCallbacks({ ran += "begin" }, null, { ran += "did" }, { ran += "preview ${it === image}" })

    callbacks.onWillBeginCapture!!()
    callbacks.onDidCapturePhoto!!()
    // The identity check with === records true only if the same image object reached the lambda.
    callbacks.onPreviewImageAvailable!!(image)
    assertNull(callbacks.onWillCapturePhoto)
    // The list shows both which lambdas ran and their order, so a callback wired to the wrong
    // lambda fails.
    assertEquals(listOf("begin", "did", "preview true"), ran)
  }
}
