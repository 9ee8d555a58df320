/*
 * Declares HybridOrientationManagerSpec as an abstract HybridObject subclass that is kept through
 * code shrinking.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
abstract class HybridOrientationManagerSpec: HybridObject()
