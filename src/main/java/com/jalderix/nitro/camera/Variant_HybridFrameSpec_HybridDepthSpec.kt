/*
 * Models a two-way choice as a sealed class: First wraps a HybridFrameSpec and Second wraps a
 * HybridDepthSpec. Because the class is sealed, a when over the two can be exhaustive without an
 * else branch.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * One element of the synchronizer's frames: either a Frame or a Depth.
 */
@DoNotStrip
@Keep
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  @DoNotStrip
  @Keep
  data class First(@DoNotStrip @Keep val value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec()

  @DoNotStrip
  @Keep
  data class Second(@DoNotStrip @Keep val value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec()
}
