// Stand-in for React Native's default host and its release-level setting (React Native can't run
// here): the names are those the app calls.
package com.facebook.react.defaults

import android.app.Application

import com.facebook.react.ReactNativeHost

import release.ReleaseChannel

abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost(application) {
  abstract fun f(): Boolean

  abstract fun j(): Boolean
}

object a_2 {
  object a {
    /** The release level the app set, kept for the rest of the run. */
    var releaseLevel: ReleaseChannel? = null
      private set

    fun e(level: ReleaseChannel) {
      releaseLevel = level
    }
  }
}
