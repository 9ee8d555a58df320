/*
 * Declares a kept callback type that receives an array of Variant_HybridFrameSpec_HybridDepthSpec
 * elements and returns a Boolean.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___: (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean
