/*
 * Declares a kept callback type that takes a HybridFrameSpec and returns a Boolean.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_bool_std__shared_ptr_HybridFrameSpec_: (HybridFrameSpec) -> Boolean
