package google.firebase.dataconnect.proto

/**
 * Constructs a new [ExecuteMutationResponse] using the [ExecuteMutationResponseKt] dsl.
 *
 * @param block A lambda for mutating the new instance of ExecuteMutationResponse.
 * @return An immutable instance of [ExecuteMutationResponse].
 */
@kotlin.jvm.JvmName("-initializeexecuteMutationResponse")
public inline fun executeMutationResponse(block: google.firebase.dataconnect.proto.ExecuteMutationResponseKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteMutationResponse =
  google.firebase.dataconnect.proto.ExecuteMutationResponseKt.Dsl._create(google.firebase.dataconnect.proto.ExecuteMutationResponse.newBuilder()).apply { block() }._build()
/**
 * @param block A lambda to receive current [ExecuteMutationResponse] for copying with modifications.
 * @return A copy of this message with specified modifications.
 */
public inline fun google.firebase.dataconnect.proto.ExecuteMutationResponse.copy(block: google.firebase.dataconnect.proto.ExecuteMutationResponseKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteMutationResponse =
  google.firebase.dataconnect.proto.ExecuteMutationResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when data was never set or was cleared, where getData would give an empty Struct. A data
 * field that is set but empty still comes back non-null. Works on messages and builders alike.
 */
public val google.firebase.dataconnect.proto.ExecuteMutationResponseOrBuilder.dataOrNull: com.google.protobuf.Struct?
  get() = if (hasData()) getData() else null
