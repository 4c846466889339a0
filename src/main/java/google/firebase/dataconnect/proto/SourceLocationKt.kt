/*
 * Builds and copies SourceLocation messages, which carry an int32 line and column, through a
 * Kotlin receiver block. sourceLocation wraps a fresh builder and copy wraps toBuilder() of an
 * existing message in Dsl. Each runs the block, then calls _build. Properties read and write that
 * builder directly, so a value assigned earlier in the block can be read back later in the same
 * block.
 */
package google.firebase.dataconnect.proto

@kotlin.jvm.JvmName("-initializesourceLocation")
inline fun sourceLocation(block: SourceLocationKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.SourceLocation =
  SourceLocationKt.Dsl._create(google.firebase.dataconnect.proto.SourceLocation.newBuilder()).apply { block() }._build()
public object SourceLocationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.SourceLocation.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.SourceLocation.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.SourceLocation = _builder.build()

    /**
     * <code>int32 line;</code>
     */
    public var `line`: kotlin.Int
      @JvmName("getLine")
      get() = _builder.getLine()
      @JvmName("setLine")
      set(value) {
        _builder.setLine(value)
      }
    /**
     * <code>int32 line;</code>
     */
    public fun clearLine() {
      // Sets line back to 0, the proto3 int32 default.
      _builder.clearLine()
    }

    /**
     * <code>int32 column;</code>
     */
    public var `column`: kotlin.Int
      @JvmName("getColumn")
      get() = _builder.getColumn()
      @JvmName("setColumn")
      set(value) {
        _builder.setColumn(value)
      }
    /**
     * <code>int32 column;</code>
     */
    public fun clearColumn() {
      // Sets column back to 0, the proto3 int32 default, leaving line as it was.
      _builder.clearColumn()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun google.firebase.dataconnect.proto.SourceLocation.copy(block: `google.firebase.dataconnect.proto`.SourceLocationKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.SourceLocation =
  `google.firebase.dataconnect.proto`.SourceLocationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
