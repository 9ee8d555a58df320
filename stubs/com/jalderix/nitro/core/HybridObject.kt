// Stand-in for the hybrid-object runtime's HybridObject (the host's native runtime is not rebuilt):
// only what the camera specs use.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  protected abstract fun createCxxPart(): CxxPart

  /** The native half of a hybrid object; each spec's own CxxPart binds initHybrid in C++. */
  protected abstract class CxxPart(javaPart: HybridObject) {
    protected abstract fun initHybrid(): HybridData
  }
}
