package google.firebase.dataconnect.proto

/**
 * ```
 * Information about the Data Connect emulator and version of the DataConnect process running in
 * the emulator.
 * ```
 */
@kotlin.jvm.JvmName("-initializeemulatorInfo")
public inline fun emulatorInfo(block: google.firebase.dataconnect.proto.EmulatorInfoKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.EmulatorInfo =
  google.firebase.dataconnect.proto.EmulatorInfoKt.Dsl._create(google.firebase.dataconnect.proto.EmulatorInfo.newBuilder()).apply { block() }._build()
/**
 * ```
 * Information about the Data Connect emulator and version of the DataConnect process running in
 * the emulator.
 * ```
 */
public inline fun google.firebase.dataconnect.proto.EmulatorInfo.copy(block: google.firebase.dataconnect.proto.EmulatorInfoKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.EmulatorInfo =
  google.firebase.dataconnect.proto.EmulatorInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
