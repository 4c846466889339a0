/*
 * Builds and copies ServiceInfo messages through a Kotlin receiver block. serviceInfo wraps a
 * fresh builder and copy wraps toBuilder() of an existing message in Dsl. Each runs the block,
 * then calls _build. The connectionString and serviceId properties and their clear methods all
 * read or write that one builder, so assignments made later in the block overwrite earlier ones.
 */
package google.firebase.dataconnect.proto

@kotlin.jvm.JvmName("-initializeserviceInfo")
inline fun serviceInfo(block: ServiceInfoKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ServiceInfo =
  ServiceInfoKt.Dsl._create(google.firebase.dataconnect.proto.ServiceInfo.newBuilder()).apply { block() }._build()
public object ServiceInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.ServiceInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.ServiceInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.ServiceInfo = _builder.build()

    /**
     * <code>string connection_string;</code>
     */
    public var `connectionString`: kotlin.String
      @JvmName("getConnectionString")
      get() = _builder.getConnectionString()
      @JvmName("setConnectionString")
      set(value) {
        _builder.setConnectionString(value)
      }
    /**
     * <code>string connection_string;</code>
     */
    public fun clearConnectionString() {
      // Resets connection_string to its proto3 default, which its getter then returns.
      _builder.clearConnectionString()
    }

    /**
     * <code>string service_id;</code>
     */
    public var `serviceId`: kotlin.String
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
      // Resets service_id to its proto3 default, leaving connection_string as it was.
      _builder.clearServiceId()
    }
  }
}
/**
 * Fields left untouched keep their values. Copying with serviceId = "s2" keeps the receiver's
 * connectionString and replaces only service_id, and the receiver is not modified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun google.firebase.dataconnect.proto.ServiceInfo.copy(block: `google.firebase.dataconnect.proto`.ServiceInfoKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ServiceInfo =
  `google.firebase.dataconnect.proto`.ServiceInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
