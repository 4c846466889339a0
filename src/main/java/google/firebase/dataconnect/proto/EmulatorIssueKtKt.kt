/*
 * Copies an EmulatorIssue by running the DSL block on a builder seeded from this message, leaving
 * the original message unchanged.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("EmulatorIssueKtKt")

package google.firebase.dataconnect.proto

@kotlin.jvm.JvmSynthetic
inline fun EmulatorIssue.copy(block: EmulatorIssueKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.EmulatorIssue =
  EmulatorIssueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
