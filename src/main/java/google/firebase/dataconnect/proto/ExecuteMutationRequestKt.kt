/*
 * Provides a builder-backed DSL for assembling ExecuteMutationRequest messages. Each property
 * reads and writes straight through to the wrapped protobuf builder, so the Dsl holds no state of
 * its own. The required order is to wrap a builder with _create, mutate it inside a receiver
 * block, then call _build to produce the message.
 */
package google.firebase.dataconnect.proto

import kotlin.jvm.JvmName

/**
 * Kotlin DSL for building [ExecuteMutationRequest] messages.
 */
public object ExecuteMutationRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.ExecuteMutationRequest.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so public inline functions compiled into callers can still reach
       * this factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.ExecuteMutationRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the builder holds at call time.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.ExecuteMutationRequest = _builder.build()

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var operationName: kotlin.String
      @JvmName("getOperationName")
      get() = _builder.getOperationName()
      @JvmName("setOperationName")
      set(value) {
        _builder.setOperationName(value)
      }
    public fun clearOperationName() {
      _builder.clearOperationName()
    }

    public var variables: com.google.protobuf.Struct
      @JvmName("getVariables")
      get() = _builder.getVariables()
      @JvmName("setVariables")
      set(value) {
        _builder.setVariables(value)
      }
    public fun clearVariables() {
      _builder.clearVariables()
    }
    /**
     * Needed because the variables getter yields a default Struct when unset, so it cannot tell
     * unset from empty.
     */
    public fun hasVariables(): kotlin.Boolean {
      return _builder.hasVariables()
    }
  }
}
