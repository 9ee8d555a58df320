/*
 * Declares a kept callback type that receives a MediaType and a FrameDroppedReason.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_void_MediaType_FrameDroppedReason: (MediaType, FrameDroppedReason) -> Unit
