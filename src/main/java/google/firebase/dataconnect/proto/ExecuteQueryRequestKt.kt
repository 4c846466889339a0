/*
 * Provides a Kotlin builder DSL for ExecuteQueryRequest, where Dsl forwards name, operationName
 * and variables straight to a wrapped protobuf Builder. executeQueryRequest and copy create the
 * Dsl over newBuilder() or toBuilder(), run the block and then build.
 */
package google.firebase.dataconnect.proto

import kotlin.jvm.JvmName

public object ExecuteQueryRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.ExecuteQueryRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.ExecuteQueryRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.ExecuteQueryRequest = _builder.build()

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

    /**
     * A singular Struct message field, so unlike the two string fields it tracks presence.
     * hasVariables and variablesOrNull report whether it was set.
     */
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
     * @return Whether the variables field is set.
     */
    public fun hasVariables(): kotlin.Boolean {
      return _builder.hasVariables()
    }
  }
}
