/*
 * Exposes the ConnectorService query and mutation RPCs to Kotlin coroutines on both the client and
 * server side, taking every method and service descriptor from ConnectorServiceGrpc. On the
 * client, the stub passes each request with its channel, call options and header metadata to
 * unaryRpc and suspends until the single response arrives. On the server, bindService maps each
 * descriptor to an overridable suspend function, and a method left unoverridden fails the call
 * with UNIMPLEMENTED.
 */
package google.firebase.dataconnect.proto

import google.firebase.dataconnect.proto.ConnectorServiceGrpc.getServiceDescriptor
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for google.firebase.dataconnect.v1alpha.ConnectorService.
 */
object ConnectorServiceGrpcKt {
  const val SERVICE_NAME: String = "google.firebase.dataconnect.v1alpha.ConnectorService"

  /**
   * JvmStatic lets Java callers read this as a static member; each read delegates to
   * ConnectorServiceGrpc rather than caching the descriptor here.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = ConnectorServiceGrpc.getServiceDescriptor()

  /**
   * Descriptor for the unary ExecuteQuery call, the same one the stub and bindService use, so
   * client and server agree on its name and marshallers.
   */
  val executeQueryMethod: MethodDescriptor<ExecuteQueryRequest, ExecuteQueryResponse>
    @JvmStatic
    get() = ConnectorServiceGrpc.getExecuteQueryMethod()

  val executeMutationMethod: MethodDescriptor<ExecuteMutationRequest, ExecuteMutationResponse>
    @JvmStatic
    get() = ConnectorServiceGrpc.getExecuteMutationMethod()

  /**
   * A stub for issuing RPCs to a(n) google.firebase.dataconnect.v1alpha.ConnectorService service as
   * suspending coroutines.
   */
  @StubFor(ConnectorServiceGrpc::class)
  class ConnectorServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<ConnectorServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls this whenever options change, for example through withDeadline, to get a
    // new stub of this exact type on the same channel.
    override fun build(channel: Channel, callOptions: CallOptions):
        ConnectorServiceCoroutineStub = ConnectorServiceCoroutineStub(channel, callOptions)

    /**
     * Executes a query.
     */
    suspend fun executeQuery(request: ExecuteQueryRequest, headers: Metadata = Metadata()):
        ExecuteQueryResponse = unaryRpc(
      channel,
      ConnectorServiceGrpc.getExecuteQueryMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes a mutation.
     */
    suspend fun executeMutation(request: ExecuteMutationRequest, headers: Metadata = Metadata()):
        ExecuteMutationResponse = unaryRpc(
      channel,
      ConnectorServiceGrpc.getExecuteMutationMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the google.firebase.dataconnect.v1alpha.ConnectorService service based on Kotlin coroutines.
   */
  abstract class ConnectorServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Executes a query.
     */
    open suspend fun executeQuery(request: ExecuteQueryRequest): ExecuteQueryResponse = throw
        /**
         * Throwing StatusException makes the runtime end the call with UNIMPLEMENTED and this
         * description, so a subclass overrides only the methods it serves.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method google.firebase.dataconnect.v1alpha.ConnectorService.ExecuteQuery is unimplemented"))

    /**
     * Executes a mutation.
     */
    open suspend fun executeMutation(request: ExecuteMutationRequest): ExecuteMutationResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method google.firebase.dataconnect.v1alpha.ConnectorService.ExecuteMutation is unimplemented"))

    /**
     * Final so registration cannot change; ::executeQuery dispatches to the subclass override, and
     * handlers run in the context passed to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConnectorServiceGrpc.getExecuteQueryMethod(),
      implementation = ::executeQuery
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConnectorServiceGrpc.getExecuteMutationMethod(),
      implementation = ::executeMutation
    )).build()
  }
}
