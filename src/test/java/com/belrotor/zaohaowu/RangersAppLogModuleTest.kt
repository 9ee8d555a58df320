/*
 * Drives RangersAppLogModule against the AppLog stub, which writes each event it accepts as one
 * log line tagged AppLog, so sent() shows exactly what reached the SDK and in what form. The tests
 * cover the device id and its failure path, that events wait for start, how header info and event
 * params are converted or rejected, and the deferred link handed to JS once start runs.
 */
package com.belrotor.zaohaowu

import android.content.ContextWrapper
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableMap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RangersAppLogModuleTest {
  /**
   * Built from the current application when the test class is instantiated, and JUnit creates a
   * new instance for every test, so no module is shared between tests.
   */
  private val module = nativeModule<RangersAppLogModule>()

  private fun sent() = ShadowLog.getLogsForTag("AppLog").map { it.msg }

  @Test
  fun getDeviceIdKeepsOneIdAndRejectsWhenAppLogFails() {
    val id = settle(module::getDeviceId).resolved as String
    // 36 is the length of a UUID string, which the AppLog stub stores as the device id.
    assertEquals(36, id.length)
    // A second call gives the same id, because getDid reads the stored preference before it would
    // create a new one.
    assertEquals(id, settle(module::getDeviceId).resolved)

    val noStorage = object : ContextWrapper(app()) {
      override fun getSharedPreferences(name: String?, mode: Int) = throw IllegalStateException("no storage")
    }
    // Re-initializing AppLog with a context whose preferences throw makes getDid fail, and the
    // module turns that exception into a rejection with this code.
    AppLog.init(noStorage, InitConfig("app", "channel"))
    assertEquals("GET_DEVICE_ID_ERROR", settle(module::getDeviceId).rejectedCode)
  }

  @Test
  fun eventsAreSentOnlyAfterStartWithTheirParamsHeaderInfoAndUser() {
    // The stub drops every event before start, so nothing is logged and nothing is queued for
    // later.
    module.onEventV3("early", null)
    assertEquals(emptyList<String>(), sent())

    module.start()
    module.setUserUniqueId("user-42")
    module.setHeaderInfo(JavaOnlyMap("city" to "Taipei", "tier" to "gold"))
    module.removeHeaderInfo(JavaOnlyArray("tier"))
    // The Int 3 is expected as price=3.0, so numbers reach the event as doubles, and the null note
    // must not appear at all.
    module.onEventV3("purchase", JavaOnlyMap("price" to 3, "item" to "tea", "gift" to false, "note" to null))

    val line = sent().single()
    assertTrue(line, line.startsWith("https://gator.volces.com event=purchase params={"))
    // The header holds only city because tier was removed after being set, and the user id set
    // earlier travels with the event.
    for (part in listOf("price=3.0", "item=tea", "gift=false", "header={city=Taipei} user=user-42")) {
      assertTrue(line, line.contains(part))
    }
    assertTrue(line, !line.contains("note"))
  }

  @Test
  fun nonStringHeaderStopsAfterEarlierKeysAndNestedParamDropsTheEvent() {
    module.start()
    // Keys are applied in insertion order, and the non-string age stops the loop, so city is kept
    // while tier never arrives.
    module.setHeaderInfo(JavaOnlyMap("city" to "Taipei", "age" to 30, "tier" to "gold"))
    // A nested map drops the whole event, so the only line logged is the later view event, whose
    // params are null.
    module.onEventV3("nested", JavaOnlyMap("item" to "tea", "extra" to JavaOnlyMap("a" to "b")))
    module.onEventV3("view", null)
    assertEquals(listOf("https://gator.volces.com event=view params=null header={city=Taipei} user=null"), sent())
  }

  @Test
  fun getInitialALinkResolvesTheDeferredLinkOnceItArrives() {
    // Before start no deferred link has been delivered, so the promise resolves null rather than
    // staying unsettled.
    assertNull(settle(module::getInitialALink).resolved)
    try {
      AppLog.deferredALinkData = JSONObject("""{"path":"/item","id":7,"ratio":0.5,"vip":true,"tags":[1]}""")
      module.start()
    } finally {
      // The link is already delivered during start, so clearing the shared static here only keeps
      // it from reaching other tests.
      AppLog.deferredALinkData = null
    }
    val link = settle(module::getInitialALink).resolved as WritableMap
    // Numbers keep their kind, 7 as an Int and 0.5 as a Double, while the JSON array comes back as
    // its text "[1]".
    assertEquals(hashMapOf("path" to "/item", "id" to 7, "ratio" to 0.5, "vip" to true, "tags" to "[1]"), link.toHashMap())
  }
}
