/*
 * Builds EmulatorIssue messages through a Kotlin DSL that wraps the message's protobuf builder.
 * The top-level emulatorIssue function makes a fresh builder, wraps it with Dsl._create, runs the
 * caller's block on that Dsl and then calls _build. Every Dsl property reads and writes straight
 * through the one builder it holds, so assignments take effect in block order and a later write to
 * a field replaces an earlier one. Kind and severity can each be set either as the enum constant
 * or as its raw int, and both forms reach the same builder field.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("EmulatorIssueKtKt")

package google.firebase.dataconnect.proto

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 */
@kotlin.jvm.JvmName("-initializeemulatorIssue")
@kotlin.jvm.JvmSynthetic
inline fun emulatorIssue(block: google.firebase.dataconnect.proto.EmulatorIssueKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.EmulatorIssue =
    google.firebase.dataconnect.proto.EmulatorIssueKt.Dsl._create(google.firebase.dataconnect.proto.EmulatorIssue.newBuilder()).apply { block() }._build()
object EmulatorIssueKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.EmulatorIssue.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.EmulatorIssue.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.EmulatorIssue = _builder.build()

    var kind: google.firebase.dataconnect.proto.EmulatorIssue.Kind
      @JvmName("getKind")
      get() = _builder.getKind()
      @JvmName("setKind")
      set(value) {
        _builder.setKind(value)
      }
    /**
     * Writing the raw number can store a value that has no constant in Kind, which the enum setter
     * cannot express.
     */
    var kindValue: kotlin.Int
      @JvmName("getKindValue")
      get() = _builder.getKindValue()
      @JvmName("setKindValue")
      set(value) {
        _builder.setKindValue(value)
      }
    /**
     * Resets kind to its default, so reading kind or kindValue afterwards gives that default.
     */
    fun clearKind() {
      _builder.clearKind()
    }

    var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    fun clearMessage() {
      _builder.clearMessage()
    }

    var severity: google.firebase.dataconnect.proto.EmulatorIssue.Severity
      @JvmName("getSeverity")
      get() = _builder.getSeverity()
      @JvmName("setSeverity")
      set(value) {
        _builder.setSeverity(value)
      }
    /**
     * Same field as severity, seen as its int number.
     */
    var severityValue: kotlin.Int
      @JvmName("getSeverityValue")
      get() = _builder.getSeverityValue()
      @JvmName("setSeverityValue")
      set(value) {
        _builder.setSeverityValue(value)
      }
    fun clearSeverity() {
      _builder.clearSeverity()
    }
  }
}
