/*
 * Calls each OAIDModule method through settle and checks the value it resolved. Before each call
 * the test sets OaidHelper.deviceOaid, the secure ANDROID_ID setting or a granted permission.
 */
package com.belrotor.zaohaowu

import android.Manifest
import android.provider.Settings
import oaid.OaidHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OAIDModuleTest {
  @Test
  fun getOAIDResolvesTheDeviceOaidOrEmpty() {
    val module = nativeModule<OAIDModule>()
    // With OaidHelper.deviceOaid unset, the module resolves an empty string rather than rejecting.
    assertEquals("", settle(module::getOAID).resolved)
    try {
      OaidHelper.deviceOaid = "5f0c-oaid"
      assertEquals("5f0c-oaid", settle(module::getOAID).resolved)
    } finally {
      // deviceOaid is shared static state, so finally resets it even when the assertion fails, and
      // later tests again see no OAID.
      OaidHelper.deviceOaid = null
    }
  }

  @Test
  fun getAndroidIdReadsSecureSettings() {
    // ANDROID_ID is written first so the resolved value can be compared with a known string.
    Settings.Secure.putString(app().contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    assertEquals("9774d56d682e549c", settle(nativeModule<OAIDModule>()::getAndroidId).resolved)
  }

  @Test
  fun getIMEIIsEmptyFromAndroid10EvenWithPermission() {
    shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    assertEquals("", settle(nativeModule<OAIDModule>()::getIMEI).resolved)
  }
}
