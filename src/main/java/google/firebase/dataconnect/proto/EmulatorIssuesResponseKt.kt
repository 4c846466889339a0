/*
 * Builds EmulatorIssuesResponse messages through a DSL whose only field is the repeated issues
 * list. emulatorIssuesResponse and copy both run the caller's block on a Dsl around a builder,
 * then call _build. Reading issues gives a DslList view over the builder's list, and the extension
 * functions on that view (add, +=, addAll, set, clear) forward each change to the builder. Because
 * these extensions are typed on DslList with IssuesProxy, they resolve only for this field and not
 * for other repeated fields.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("EmulatorIssuesResponseKtKt")

package google.firebase.dataconnect.proto

@kotlin.jvm.JvmName("-initializeemulatorIssuesResponse")
@kotlin.jvm.JvmSynthetic
inline fun emulatorIssuesResponse(block: google.firebase.dataconnect.proto.EmulatorIssuesResponseKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.EmulatorIssuesResponse =
    google.firebase.dataconnect.proto.EmulatorIssuesResponseKt.Dsl._create(google.firebase.dataconnect.proto.EmulatorIssuesResponse.newBuilder()).apply { block() }._build()
object EmulatorIssuesResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.EmulatorIssuesResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.EmulatorIssuesResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Freezes the builder's current state, including every issue added so far, into the message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.EmulatorIssuesResponse = _builder.build()

     /**
      * Each read wraps the builder's current list, and changes go through the extensions below
      * rather than through the view.
      */
     val issues: com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIssuesList()
      )
    /**
     * @param value The issues to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIssues")
    fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>.add(value: google.firebase.dataconnect.proto.EmulatorIssue) {
      _builder.addIssues(value)
    }
    /**
     * @param value The issues to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIssues")
    inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>.plusAssign(value: google.firebase.dataconnect.proto.EmulatorIssue) {
      // Lets a block write issues += issue, which appends exactly as add does.
      add(value)
    }
    /**
     * @param values The issues to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIssues")
    fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>.addAll(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.EmulatorIssue>) {
      // Appends the values in iteration order after the issues already present.
      _builder.addAllIssues(values)
    }
    /**
     * @param values The issues to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIssues")
    inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>.plusAssign(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.EmulatorIssue>) {
      // Lets a block write issues += listOf(a, b), appending a and then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The issues to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIssues")
    operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>.set(index: kotlin.Int, value: google.firebase.dataconnect.proto.EmulatorIssue) {
      // Replaces the issue at an existing position rather than inserting, so the list keeps its
      // size.
      _builder.setIssues(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIssues")
    fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.EmulatorIssue, IssuesProxy>.clear() {
      // Empties the list, so a later add starts again at index 0.
      _builder.clearIssues()
    }
    /**
     * Private constructor means no instance is ever made, and the class only serves as a type tag
     * for the issues list.
     */
    class IssuesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
