package google.firebase.dataconnect.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * google.firebase.dataconnect.emulator.EmulatorService.
 */
public object EmulatorServiceGrpcKt {
  /**
   * Method paths are formed as SERVICE_NAME/Method, so this must match the name the server
   * registers.
   */
  public const val SERVICE_NAME: String = "google.firebase.dataconnect.emulator.EmulatorService"

  /**
   * JvmStatic lets Java callers read this without going through the object instance.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = EmulatorServiceGrpc.getServiceDescriptor()

  /**
   * Both the stub and the server base read this from EmulatorServiceGrpc, so client and server use
   * the same descriptor.
   */
  public val getEmulatorInfoMethod: MethodDescriptor<GetEmulatorInfoRequest, EmulatorInfo>
    @JvmStatic
    get() = EmulatorServiceGrpc.getGetEmulatorInfoMethod()

  public val streamEmulatorIssuesMethod:
      MethodDescriptor<StreamEmulatorIssuesRequest, EmulatorIssuesResponse>
    @JvmStatic
    get() = EmulatorServiceGrpc.getStreamEmulatorIssuesMethod()

  /**
   * A stub for issuing RPCs to a(n) google.firebase.dataconnect.emulator.EmulatorService service as
   * suspending coroutines.
   */
  @StubFor(EmulatorServiceGrpc::class)
  public class EmulatorServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<EmulatorServiceCoroutineStub>(channel, callOptions) {
    // The inherited with* methods call this to make a copy with new call options, leaving the
    // original stub unchanged.
    override fun build(channel: Channel, callOptions: CallOptions): EmulatorServiceCoroutineStub =
        EmulatorServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getEmulatorInfo(request: GetEmulatorInfoRequest, headers: Metadata = Metadata()): EmulatorInfo = ClientCalls.unaryRpc(
      channel,
      EmulatorServiceGrpc.getGetEmulatorInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server.
     *
     * @param request The request message to send to the server.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun streamEmulatorIssues(request: StreamEmulatorIssuesRequest, headers: Metadata = Metadata()): Flow<EmulatorIssuesResponse> = ClientCalls.serverStreamingRpc(
      channel,
      EmulatorServiceGrpc.getStreamEmulatorIssuesMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the google.firebase.dataconnect.emulator.EmulatorService service based
   * on Kotlin coroutines.
   */
  public abstract class EmulatorServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for
     * google.firebase.dataconnect.emulator.EmulatorService.GetEmulatorInfo.
     * Unless overridden, fails with [Status.UNIMPLEMENTED].
     *
     * @param request The request from the client.
     */
    public open suspend fun getEmulatorInfo(request: GetEmulatorInfoRequest): EmulatorInfo = throw
        /**
         * The StatusException becomes this status for the client, so callers see UNIMPLEMENTED and
         * not an internal error.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method google.firebase.dataconnect.emulator.EmulatorService.GetEmulatorInfo is unimplemented"))

    /**
     * Returns a [Flow] of responses to an RPC for
     * google.firebase.dataconnect.emulator.EmulatorService.StreamEmulatorIssues.
     * Unless overridden, fails with [Status.UNIMPLEMENTED].
     *
     * @param request The request from the client.
     */
    public open fun streamEmulatorIssues(request: StreamEmulatorIssuesRequest):
        Flow<EmulatorIssuesResponse> = throw
        /**
         * The throw runs as soon as this is called, before any Flow exists, so the default fails
         * at call time rather than on collection.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method google.firebase.dataconnect.emulator.EmulatorService.StreamEmulatorIssues is unimplemented"))

    /**
     * Final so every subclass registers both methods. Any method left unoverridden is still bound
     * and answers UNIMPLEMENTED rather than being absent from the service.
     */
    final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(EmulatorServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = EmulatorServiceGrpc.getGetEmulatorInfoMethod(),
      implementation = ::getEmulatorInfo
    ))
      .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = EmulatorServiceGrpc.getStreamEmulatorIssuesMethod(),
      implementation = ::streamEmulatorIssues
    ))
      .build()
  }
}
