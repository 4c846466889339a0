/*
 * Builds and copies StreamEmulatorIssuesRequest messages, whose single field is service_id,
 * through a Kotlin receiver block. streamEmulatorIssuesRequest wraps a fresh builder and copy
 * wraps toBuilder() of an existing message in Dsl. Each runs the block, then calls _build to
 * produce the immutable message.
 */
package google.firebase.dataconnect.proto

@kotlin.jvm.JvmName("-initializestreamEmulatorIssuesRequest")
inline fun streamEmulatorIssuesRequest(block: StreamEmulatorIssuesRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest =
  StreamEmulatorIssuesRequestKt.Dsl._create(google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.newBuilder()).apply { block() }._build()
public object StreamEmulatorIssuesRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest = _builder.build()

    /**
     * <code>string service_id;</code>
     */
    public var `serviceId`: kotlin.String
      /**
       * Reads from the builder, so inside copy it returns the receiver's service_id until the
       * block assigns a new value.
       */
      @JvmName("getServiceId")
      get() = _builder.getServiceId()
      @JvmName("setServiceId")
      set(value) {
        _builder.setServiceId(value)
      }
    /**
     * <code>string service_id;</code>
     */
    public fun clearServiceId() {
      // Resets service_id to its proto3 default.
      _builder.clearServiceId()
    }
  }
}
/**
 * Returns a new request built from the receiver's fields plus the block's edits. A block that does
 * nothing yields a message equal to the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.copy(block: `google.firebase.dataconnect.proto`.StreamEmulatorIssuesRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest =
  `google.firebase.dataconnect.proto`.StreamEmulatorIssuesRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
