package google.firebase.dataconnect.proto

/**
 * Constructs a new [ExecuteQueryResponse] using the [ExecuteQueryResponseKt] dsl.
 *
 * @param block A lambda for mutating the new instance of ExecuteQueryResponse.
 * @return An immutable instance of [ExecuteQueryResponse].
 */
@kotlin.jvm.JvmName("-initializeexecuteQueryResponse")
public inline fun executeQueryResponse(block: google.firebase.dataconnect.proto.ExecuteQueryResponseKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteQueryResponse =
  google.firebase.dataconnect.proto.ExecuteQueryResponseKt.Dsl._create(google.firebase.dataconnect.proto.ExecuteQueryResponse.newBuilder()).apply { block() }._build()
/**
 * @param block A lambda to receive current [ExecuteQueryResponse] for copying with modifications.
 * @return A copy of this message with specified modifications.
 */
public inline fun google.firebase.dataconnect.proto.ExecuteQueryResponse.copy(block: google.firebase.dataconnect.proto.ExecuteQueryResponseKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteQueryResponse =
  google.firebase.dataconnect.proto.ExecuteQueryResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when data was never set or was cleared, where getData would give an empty Struct. A data
 * field that is set but empty stays non-null. Works on a response or its builder.
 */
public val google.firebase.dataconnect.proto.ExecuteQueryResponseOrBuilder.dataOrNull: com.google.protobuf.Struct?
  get() = if (hasData()) getData() else null
