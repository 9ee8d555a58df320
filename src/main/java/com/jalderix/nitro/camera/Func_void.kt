/*
 * Declares a no-argument callback type and Func_void_java, which implements it by forwarding each
 * invoke to a wrapped Kotlin lambda.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_void: () -> Unit

/**
 * Wraps a Kotlin lambda, which runs when native code invokes the callback.
 */
@DoNotStrip
@Keep
class Func_void_java(private val function: () -> Unit): Func_void {
  @DoNotStrip
  @Keep
  override fun invoke() = function()
}
