/*
 * Bridges OaidCallback to a promise: results resolve as they are, errors resolve an empty string,
 * and nothing rejects.
 */
package com.belrotor.zaohaowu

import com.facebook.react.bridge.Promise

import oaid.OaidCallback

class PromiseCallback internal constructor(private val promise: Promise) : OaidCallback {
  override fun onResult(result: String) {
    promise.resolve(result)
  }
  
  override fun onError(error: Exception) {
    promise.resolve("")
  }
}
