package google.firebase.dataconnect.proto

/**
 * Constructs a new [ExecuteQueryRequest] using the [ExecuteQueryRequestKt] dsl.
 * @param block A lambda for mutating the new instance of ExecuteQueryRequest.
 * @return An immutable instance of [ExecuteQueryRequest].
 */
@kotlin.jvm.JvmName("-initializeexecuteQueryRequest")
public inline fun executeQueryRequest(block: google.firebase.dataconnect.proto.ExecuteQueryRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteQueryRequest =
  google.firebase.dataconnect.proto.ExecuteQueryRequestKt.Dsl._create(google.firebase.dataconnect.proto.ExecuteQueryRequest.newBuilder()).apply { block() }._build()
/**
 * @param block A lambda to receive current [ExecuteQueryRequest] for copying with modifications.
 * @return A copy of this message with specified modifications.
 */
public inline fun google.firebase.dataconnect.proto.ExecuteQueryRequest.copy(block: google.firebase.dataconnect.proto.ExecuteQueryRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.ExecuteQueryRequest =
  google.firebase.dataconnect.proto.ExecuteQueryRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when variables is unset, so callers can tell "no variables" from an empty Struct that was
 * set. Accepts a request or its builder, since both implement ExecuteQueryRequestOrBuilder.
 */
public val google.firebase.dataconnect.proto.ExecuteQueryRequestOrBuilder.variablesOrNull: com.google.protobuf.Struct?
  get() = if (hasVariables()) getVariables() else null
