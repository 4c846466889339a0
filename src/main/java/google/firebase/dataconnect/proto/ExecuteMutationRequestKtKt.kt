/*
 * Top-level entry points to the DSL: executeMutationRequest starts from an empty builder, copy
 * starts from the receiver's toBuilder so the original immutable message stays unchanged.
 */
@file:JvmName("ExecuteMutationRequestKtKt")

package google.firebase.dataconnect.proto

import kotlin.jvm.JvmName

@JvmName("-initializeexecuteMutationRequest")
public inline fun executeMutationRequest(block: ExecuteMutationRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteMutationRequest =
  ExecuteMutationRequestKt.Dsl._create(google.firebase.dataconnect.proto.ExecuteMutationRequest.newBuilder()).apply { block() }._build()
public inline fun google.firebase.dataconnect.proto.ExecuteMutationRequest.copy(block: google.firebase.dataconnect.proto.ExecuteMutationRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteMutationRequest =
  google.firebase.dataconnect.proto.ExecuteMutationRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Turns the unset case into null rather than a default Struct.
 */
public val google.firebase.dataconnect.proto.ExecuteMutationRequestOrBuilder.variablesOrNull: com.google.protobuf.Struct?
  get() = if (hasVariables()) getVariables() else null
