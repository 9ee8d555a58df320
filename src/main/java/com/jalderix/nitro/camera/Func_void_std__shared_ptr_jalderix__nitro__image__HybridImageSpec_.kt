/*
 * Declares a callback type that takes a HybridImageSpec, and a wrapper class that implements it by
 * passing each invoke straight on to a stored Kotlin lambda.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec

@DoNotStrip
@Keep
interface Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_: (HybridImageSpec) -> Unit

/**
 * Wraps a Kotlin lambda, which runs when native code invokes the callback.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(
  private val function: (image: HybridImageSpec) -> Unit
): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
  /**
   * The lambda gets the same image object it is called with, and its Unit result is returned
   * unchanged.
   */
  @DoNotStrip
  @Keep
  override fun invoke(image: HybridImageSpec) = function(image)
}
