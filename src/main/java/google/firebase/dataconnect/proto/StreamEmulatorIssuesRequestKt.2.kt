package google.firebase.dataconnect.proto

/**
 * Starts from an empty builder, so any field the block does not set keeps its default.
 */
@kotlin.jvm.JvmName("-initializestreamEmulatorIssuesRequest")
public inline fun streamEmulatorIssuesRequest(block: google.firebase.dataconnect.proto.StreamEmulatorIssuesRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest =
  google.firebase.dataconnect.proto.StreamEmulatorIssuesRequestKt.Dsl._create(google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so fields the block leaves alone keep this message's values; the receiver
 * itself stays unchanged.
 */
public inline fun google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.copy(block: google.firebase.dataconnect.proto.StreamEmulatorIssuesRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest =
  google.firebase.dataconnect.proto.StreamEmulatorIssuesRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
