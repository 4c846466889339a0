/*
 * Returns a new EmulatorIssuesResponse made from this one's builder after the block's edits, with
 * existing issues kept unless the block clears them.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("EmulatorIssuesResponseKtKt")

package google.firebase.dataconnect.proto

@kotlin.jvm.JvmSynthetic
inline fun EmulatorIssuesResponse.copy(block: EmulatorIssuesResponseKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.EmulatorIssuesResponse =
  EmulatorIssuesResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
