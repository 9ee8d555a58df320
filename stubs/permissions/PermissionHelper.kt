// Stand-in for the app's permission helper library: it asks the framework.
package permissions

import android.content.Context

object PermissionHelper {
  fun checkPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
