/*
 * Provides a Kotlin builder DSL for ExecuteMutationResponse messages, where Dsl wraps a protobuf
 * Builder and forwards every read and write to it. The top-level executeMutationResponse function
 * wraps newBuilder(), runs the caller's block on the Dsl, then calls _build to produce the
 * immutable message. copy follows the same path starting from toBuilder(), so the source message
 * is not changed. data is a singular Struct field paired with hasData, and errors is a repeated
 * GraphqlError list changed only through the DslList extension functions.
 */
package google.firebase.dataconnect.proto

import kotlin.jvm.JvmName

public object ExecuteMutationResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.ExecuteMutationResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline factory functions, which are inlined into callers,
       * still reach this internal wrapper, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.ExecuteMutationResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.ExecuteMutationResponse = _builder.build()

    /**
     * Reading it while unset gives the Struct default instance rather than null, so hasData (or
     * dataOrNull) is the way to tell an absent field from an empty one.
     */
    public var data: com.google.protobuf.Struct
      @JvmName("getData")
      get() = _builder.getData()
      @JvmName("setData")
      set(value) {
        _builder.setData(value)
      }

    public fun clearData() {
      _builder.clearData()
    }

    /**
     * @return Whether the data field is set.
     */
    public fun hasData(): Boolean {
      return _builder.hasData()
    }

    /**
     * A read-only view over the builder's current list, and each read wraps it anew. All changes
     * go through the extension functions below, which write to the builder directly.
     */
    public val errors: com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getErrorsList()
      )
    /**
     * @param value The errors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addErrors")
    public fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>.add(value: google.firebase.dataconnect.proto.GraphqlError) {
      _builder.addErrors(value)
    }/**
     * @param value The errors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignErrors")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>.plusAssign(value: google.firebase.dataconnect.proto.GraphqlError) {
      // Makes errors += error shorthand for add.
      add(value)
    }
    /**
     * @param values The errors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllErrors")
    public fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.GraphqlError>) {
      _builder.addAllErrors(values)
    }

    /**
     * @param values The errors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllErrors")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.GraphqlError>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The errors to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setErrors")
    public operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>.set(index: kotlin.Int, value: google.firebase.dataconnect.proto.GraphqlError) {
      // Replaces an existing entry, so index must lie within the current list size.
      _builder.setErrors(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearErrors")
    public fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.GraphqlError, ErrorsProxy>.clear() {
      _builder.clearErrors()
    }
    /**
     * Used only as a type argument, so these extensions apply to this field's DslList and to no
     * other list. The private constructor keeps it from ever being instantiated.
     */
    public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
