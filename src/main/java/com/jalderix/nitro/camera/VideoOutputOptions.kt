/*
 * Declares the VideoOutputOptions class, kept by both annotations through code shrinking.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
class VideoOutputOptions
