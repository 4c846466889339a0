package google.firebase.dataconnect.proto

/**
 * Constructs a new [GetEmulatorInfoRequest] using the [GetEmulatorInfoRequestKt] dsl.
 * @param block A lambda for mutating the new instance of GetEmulatorInfoRequest.
 * @return An immutable instance of [GetEmulatorInfoRequest].
 */
@kotlin.jvm.JvmName("-initializegetEmulatorInfoRequest")
public inline fun getEmulatorInfoRequest(block: google.firebase.dataconnect.proto.GetEmulatorInfoRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.GetEmulatorInfoRequest =
  google.firebase.dataconnect.proto.GetEmulatorInfoRequestKt.Dsl._create(google.firebase.dataconnect.proto.GetEmulatorInfoRequest.newBuilder()).apply { block() }._build()

/**
 * @param block A lambda to receive current [GetEmulatorInfoRequest] for copying with modifications.
 * @return A copy of this message with specified modifications.
 */
public inline fun google.firebase.dataconnect.proto.GetEmulatorInfoRequest.copy(block: google.firebase.dataconnect.proto.GetEmulatorInfoRequestKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.GetEmulatorInfoRequest =
  google.firebase.dataconnect.proto.GetEmulatorInfoRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
