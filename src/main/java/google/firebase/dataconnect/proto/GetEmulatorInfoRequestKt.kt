/*
 * Provides the builder DSL for GetEmulatorInfoRequest, whose Dsl exposes no fields.
 * getEmulatorInfoRequest and copy only wrap newBuilder() or toBuilder() and build, so the block
 * has nothing to set.
 */
package google.firebase.dataconnect.proto

public object GetEmulatorInfoRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.GetEmulatorInfoRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.GetEmulatorInfoRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.GetEmulatorInfoRequest = _builder.build()
  }
}
