// Stand-in for React Native's bridge types (React Native can't run here): the native-module side
// that the app's modules use, with the JS values they receive as plain in-memory maps and arrays.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, throwable: Throwable?)
}

class ReactApplicationContext(base: Context) : ContextWrapper(base)

interface NativeModule {
  fun getName(): String
}

/**
 * The context argument is not kept here; React Native's class stores it and returns it from
 * getReactApplicationContext.
 */
abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) : NativeModule

/** Marks a module method that JS may call. */
annotation class ReactMethod

enum class ReadableType { Null, Boolean, Number, String, Map, Array }

interface ReadableMapKeySetIterator {
  fun hasNextKey(): Boolean

  fun nextKey(): String
}

interface ReadableMap {
  fun keySetIterator(): ReadableMapKeySetIterator

  fun getType(name: String): ReadableType

  fun getString(name: String): String?

  fun getDouble(name: String): Double

  fun getBoolean(name: String): Boolean

  fun toHashMap(): HashMap<String, Any?>
}

interface WritableMap : ReadableMap {
  fun putString(key: String, value: String?)

  fun putInt(key: String, value: Int)

  fun putDouble(key: String, value: Double)

  fun putBoolean(key: String, value: Boolean)
}

interface ReadableArray {
  fun size(): Int

  fun getString(index: Int): String?
}

/** A JS object: its keys stay in insertion order. Reading a value as the wrong type throws. */
class JavaOnlyMap(vararg entries: Pair<String, Any?>) : WritableMap {
  private val values = linkedMapOf(*entries)

  override fun keySetIterator() =
      object : ReadableMapKeySetIterator {
        private val keys = values.keys.iterator()

        override fun hasNextKey() = keys.hasNext()

        override fun nextKey() = keys.next()
      }

  override fun getType(name: String) =
      when (val value = values[name]) {
        null -> ReadableType.Null
        is Boolean -> ReadableType.Boolean
        is Number -> ReadableType.Number
        is String -> ReadableType.String
        is ReadableMap -> ReadableType.Map
        is ReadableArray -> ReadableType.Array
        else -> throw IllegalArgumentException("$name holds no JS value: $value")
      }

  override fun getString(name: String) = values[name] as String?

  override fun getDouble(name: String) = (values[name] as Number).toDouble()

  override fun getBoolean(name: String) = values[name] as Boolean

  override fun toHashMap() = HashMap(values)

  override fun putString(key: String, value: String?) {
    values[key] = value
  }

  override fun putInt(key: String, value: Int) {
    values[key] = value
  }

  override fun putDouble(key: String, value: Double) {
    values[key] = value
  }

  override fun putBoolean(key: String, value: Boolean) {
    values[key] = value
  }
}

/** A JS array. Reading a value as the wrong type throws. */
class JavaOnlyArray(vararg values: Any?) : ReadableArray {
  private val values = values.toList()

  override fun size() = values.size

  override fun getString(index: Int) = values[index] as String?

  override fun toString() = values.toString()
}

object Arguments {
  /**
   * Returns an in-memory JavaOnlyMap; React Native's Arguments.createMap returns a
   * WritableNativeMap, which is backed by native code.
   */
  fun createMap(): WritableMap = JavaOnlyMap()
}
