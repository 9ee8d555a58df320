// Stand-in for the push library's React Native module (it needs React Native and the push service,
// which are not rebuilt here): registering the activity lifecycle only logs.
package cn.jiguang.plugins.push

import android.app.Application
import android.util.Log

object JPushModule {
  /**
   * Only logs; the push library's version registers activity lifecycle callbacks on the
   * application.
   */
  fun registerActivityLifecycle(application: Application) {
    Log.i("JPushModule", "registerActivityLifecycle: ${application.packageName}")
  }
}
