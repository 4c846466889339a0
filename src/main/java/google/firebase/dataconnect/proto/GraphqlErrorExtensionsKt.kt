/*
 * Builds and copies GraphqlErrorExtensions messages through a Kotlin receiver block.
 * graphqlErrorExtensions starts from an empty builder, and copy starts from toBuilder() of an
 * existing message. Both wrap that builder in Dsl with _create, run the caller's block against it,
 * then call _build. Every read or write of file inside the block therefore goes straight to that
 * single builder.
 */
package google.firebase.dataconnect.proto

@kotlin.jvm.JvmName("-initializegraphqlErrorExtensions")
inline fun graphqlErrorExtensions(block: GraphqlErrorExtensionsKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.GraphqlErrorExtensions =
  GraphqlErrorExtensionsKt.Dsl._create(google.firebase.dataconnect.proto.GraphqlErrorExtensions.newBuilder()).apply { block() }._build()
public object GraphqlErrorExtensionsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.GraphqlErrorExtensions.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so the public inline graphqlErrorExtensions and copy can call it
       * from callers' modules once inlined.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.GraphqlErrorExtensions.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.GraphqlErrorExtensions = _builder.build()

    /**
     * <code>string file;</code>
     */
    public var `file`: kotlin.String
      @JvmName("getFile")
      get() = _builder.getFile()
      @JvmName("setFile")
      set(value) {
        _builder.setFile(value)
      }
    /**
     * <code>string file;</code>
     */
    public fun clearFile() {
      _builder.clearFile()
    }
  }
}
/**
 * Edits land on a builder copy, so the receiver is never changed: copying a message whose file is
 * "a.graphql" with file = "b.graphql" returns a new message, and the original still reads
 * "a.graphql".
 */
@kotlin.jvm.JvmSynthetic
public inline fun google.firebase.dataconnect.proto.GraphqlErrorExtensions.copy(block: `google.firebase.dataconnect.proto`.GraphqlErrorExtensionsKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.GraphqlErrorExtensions =
  `google.firebase.dataconnect.proto`.GraphqlErrorExtensionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
