// Stand-in for the OAID helper library (the device's OAID service is not rebuilt): it reports the
// OAID that the device holds, and this device holds none unless a test or a try gives it one.
package oaid

import android.app.Application
import android.content.Context

interface OaidCallback {
  fun onResult(result: String)

  fun onError(error: Exception)
}

object OaidHelper {
  private var application: Application? = null

  /** The OAID that this device holds. */
  var deviceOaid: String? = null

  fun register(application: Application) {
    this.application = application
  }

  fun requestOaid(context: Context, callback: OaidCallback) {
    val oaid = deviceOaid
    when {
      application == null -> callback.onError(IllegalStateException("OaidHelper.register has not run"))
      oaid == null -> callback.onError(UnsupportedOperationException("this device holds no OAID"))
      else -> callback.onResult(oaid)
    }
  }
}
