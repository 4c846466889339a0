/*
 * Defines the client and server glue for a gRPC service with two calls: a unary GetEmulatorInfo
 * and a server-streaming StreamEmulatorIssues, both carried as protobuf-lite messages. The two
 * method descriptors and the service descriptor are built lazily on first use and cached in
 * volatile static fields, and every stub call and server binding reads them through their getters.
 * Clients pick one of three stub kinds built from a Channel: the async and blocking stubs cover
 * both calls, while the future stub covers only GetEmulatorInfo. On the server side, bindService
 * wraps an AsyncService implementation and routes each incoming call through MethodHandlers by a
 * small integer id.
 */
package google.firebase.dataconnect.proto;

@io.grpc.stub.annotations.GrpcGenerated
public final class EmulatorServiceGrpc {

  private EmulatorServiceGrpc() {}

  /**
   * Prefix of both full method names; the descriptor getters join it to each method name with a
   * slash, so changing it changes the paths a server must match.
   */
  public static final java.lang.String SERVICE_NAME = "google.firebase.dataconnect.emulator.EmulatorService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<google.firebase.dataconnect.proto.GetEmulatorInfoRequest,
      google.firebase.dataconnect.proto.EmulatorInfo> getGetEmulatorInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetEmulatorInfo",
      requestType = google.firebase.dataconnect.proto.GetEmulatorInfoRequest.class,
      responseType = google.firebase.dataconnect.proto.EmulatorInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<google.firebase.dataconnect.proto.GetEmulatorInfoRequest,
      google.firebase.dataconnect.proto.EmulatorInfo> getGetEmulatorInfoMethod() {
    // The local copy keeps the fast path to one volatile read; the descriptor is built at most
    // once and then shared by the stubs, the server binding and the service descriptor.
    io.grpc.MethodDescriptor<google.firebase.dataconnect.proto.GetEmulatorInfoRequest, google.firebase.dataconnect.proto.EmulatorInfo> getGetEmulatorInfoMethod;
    if ((getGetEmulatorInfoMethod = EmulatorServiceGrpc.getGetEmulatorInfoMethod) == null) {
      synchronized (EmulatorServiceGrpc.class) {
        // Checked again inside the class lock so that two threads that both passed the first check
        // do not each build and publish a descriptor.
        if ((getGetEmulatorInfoMethod = EmulatorServiceGrpc.getGetEmulatorInfoMethod) == null) {
          // The marshallers come from each message's default instance; the UNARY type here must
          // agree with the annotation and with the asyncUnaryCall binding in bindService.
          EmulatorServiceGrpc.getGetEmulatorInfoMethod = getGetEmulatorInfoMethod =
              io.grpc.MethodDescriptor.<google.firebase.dataconnect.proto.GetEmulatorInfoRequest, google.firebase.dataconnect.proto.EmulatorInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetEmulatorInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  google.firebase.dataconnect.proto.GetEmulatorInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  google.firebase.dataconnect.proto.EmulatorInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetEmulatorInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest,
      google.firebase.dataconnect.proto.EmulatorIssuesResponse> getStreamEmulatorIssuesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StreamEmulatorIssues",
      requestType = google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.class,
      responseType = google.firebase.dataconnect.proto.EmulatorIssuesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest,
      google.firebase.dataconnect.proto.EmulatorIssuesResponse> getStreamEmulatorIssuesMethod() {
    io.grpc.MethodDescriptor<google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest, google.firebase.dataconnect.proto.EmulatorIssuesResponse> getStreamEmulatorIssuesMethod;
    // Uses the same double-checked lazy build as the unary descriptor, locking the same class
    // monitor that also guards the service descriptor.
    if ((getStreamEmulatorIssuesMethod = EmulatorServiceGrpc.getStreamEmulatorIssuesMethod) == null) {
      synchronized (EmulatorServiceGrpc.class) {
        if ((getStreamEmulatorIssuesMethod = EmulatorServiceGrpc.getStreamEmulatorIssuesMethod) == null) {
          // Marked SERVER_STREAMING, so one request yields a stream of responses; this pairs with
          // asyncServerStreamingCall in bindService and with the Iterator returned by the blocking
          // stub.
          EmulatorServiceGrpc.getStreamEmulatorIssuesMethod = getStreamEmulatorIssuesMethod =
              io.grpc.MethodDescriptor.<google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest, google.firebase.dataconnect.proto.EmulatorIssuesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StreamEmulatorIssues"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  google.firebase.dataconnect.proto.EmulatorIssuesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getStreamEmulatorIssuesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static EmulatorServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the shared AbstractStub code create this stub type with the channel and
    // default call options; stubs derived later with other options go through build instead.
    io.grpc.stub.AbstractStub.StubFactory<EmulatorServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EmulatorServiceStub>() {
        @java.lang.Override
        public EmulatorServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EmulatorServiceStub(channel, callOptions);
        }
      };
    return EmulatorServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EmulatorServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub covers both calls: the unary call returns the response directly, and the
    // streaming call hands back an Iterator.
    io.grpc.stub.AbstractStub.StubFactory<EmulatorServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EmulatorServiceBlockingStub>() {
        @java.lang.Override
        public EmulatorServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EmulatorServiceBlockingStub(channel, callOptions);
        }
      };
    return EmulatorServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static EmulatorServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs expose only the unary call, because a single ListenableFuture cannot carry a
    // stream of responses.
    io.grpc.stub.AbstractStub.StubFactory<EmulatorServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EmulatorServiceFutureStub>() {
        @java.lang.Override
        public EmulatorServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EmulatorServiceFutureStub(channel, callOptions);
        }
      };
    return EmulatorServiceFutureStub.newStub(factory, channel);
  }

  /**
   * This is the server-side contract. Each call has a default body, so an implementation overrides
   * only the calls it supports.
   */
  public interface AsyncService {

    default void getEmulatorInfo(google.firebase.dataconnect.proto.GetEmulatorInfoRequest request,
        io.grpc.stub.StreamObserver<google.firebase.dataconnect.proto.EmulatorInfo> responseObserver) {
      // A call that is not overridden answers the client through responseObserver with an
      // UNIMPLEMENTED status instead of throwing.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEmulatorInfoMethod(), responseObserver);
    }

    default void streamEmulatorIssues(google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest request,
        io.grpc.stub.StreamObserver<google.firebase.dataconnect.proto.EmulatorIssuesResponse> responseObserver) {
      // The streaming call uses the same helper; the helper only sends the UNIMPLEMENTED error to
      // the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStreamEmulatorIssuesMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service EmulatorService.
   */
  public static abstract class EmulatorServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how their methods are registered; binding goes through
     * the static bindService with this instance as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return EmulatorServiceGrpc.bindService(this);
    }
  }

  public static final class EmulatorServiceStub
      extends io.grpc.stub.AbstractAsyncStub<EmulatorServiceStub> {
    private EmulatorServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls this whenever call options change (for example withDeadline), and
     * it returns a fresh stub of the same kind on the same channel.
     */
    @java.lang.Override
    protected EmulatorServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EmulatorServiceStub(channel, callOptions);
    }

    public void getEmulatorInfo(google.firebase.dataconnect.proto.GetEmulatorInfoRequest request,
        io.grpc.stub.StreamObserver<google.firebase.dataconnect.proto.EmulatorInfo> responseObserver) {
      // Starts the call and returns at once; the single response or the error arrives later on
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEmulatorInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void streamEmulatorIssues(google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest request,
        io.grpc.stub.StreamObserver<google.firebase.dataconnect.proto.EmulatorIssuesResponse> responseObserver) {
      // Each EmulatorIssuesResponse is delivered to onNext as it arrives, followed by onCompleted
      // or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getStreamEmulatorIssuesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class EmulatorServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<EmulatorServiceBlockingStub> {
    private EmulatorServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected EmulatorServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EmulatorServiceBlockingStub(channel, callOptions);
    }

    public google.firebase.dataconnect.proto.EmulatorInfo getEmulatorInfo(google.firebase.dataconnect.proto.GetEmulatorInfoRequest request) {
      // Blocks the calling thread until the response arrives; a failed call surfaces as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetEmulatorInfoMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<google.firebase.dataconnect.proto.EmulatorIssuesResponse> streamEmulatorIssues(
        google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest request) {
      // Returns an Iterator whose hasNext and next block until the next streamed response or the
      // end of the stream.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getStreamEmulatorIssuesMethod(), getCallOptions(), request);
    }
  }

  public static final class EmulatorServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<EmulatorServiceFutureStub> {
    private EmulatorServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected EmulatorServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EmulatorServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<google.firebase.dataconnect.proto.EmulatorInfo> getEmulatorInfo(
        google.firebase.dataconnect.proto.GetEmulatorInfoRequest request) {
      // The returned ListenableFuture completes with the response or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEmulatorInfoMethod(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers switches on these ids. Each id must match the one passed for the same method in
   * bindService: GetEmulatorInfo is registered with 0, and invoke routes 0 to getEmulatorInfo.
   */
  private static final int METHODID_GET_EMULATOR_INFO = 0;
  private static final int METHODID_STREAM_EMULATOR_ISSUES = 1;

  /**
   * One handler class implements all four gRPC handler shapes, so a single instance per method can
   * be passed to whichever ServerCalls helper fits that method's type.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that invoke dispatches to, shared by both handlers created in one
     * bindService call.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked, but they hold because bindService pairs each id with the
      // descriptor of the same request and response types.
      switch (methodId) {
        case METHODID_GET_EMULATOR_INFO:
          serviceImpl.getEmulatorInfo((google.firebase.dataconnect.proto.GetEmulatorInfoRequest) request,
              (io.grpc.stub.StreamObserver<google.firebase.dataconnect.proto.EmulatorInfo>) responseObserver);
          break;
        case METHODID_STREAM_EMULATOR_ISSUES:
          serviceImpl.streamEmulatorIssues((google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest) request,
              (io.grpc.stub.StreamObserver<google.firebase.dataconnect.proto.EmulatorIssuesResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that bindService never registers.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. This service registers no such
     * method, so every id falls to the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Each descriptor is paired with a handler of the matching call shape. The builder checks that
    // the methods added here match those listed in getServiceDescriptor.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetEmulatorInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              google.firebase.dataconnect.proto.GetEmulatorInfoRequest,
              google.firebase.dataconnect.proto.EmulatorInfo>(
                service, METHODID_GET_EMULATOR_INFO)))
        .addMethod(
          getStreamEmulatorIssuesMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              google.firebase.dataconnect.proto.StreamEmulatorIssuesRequest,
              google.firebase.dataconnect.proto.EmulatorIssuesResponse>(
                service, METHODID_STREAM_EMULATOR_ISSUES)))
        .build();
  }

  /**
   * The cached service descriptor, published once under the class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EmulatorServiceGrpc.class) {
        // Read again under the lock so that only one thread builds it. Calling the
        // method-descriptor getters while holding the lock works because they lock the same
        // monitor, and Java monitors are reentrant.
        result = serviceDescriptor;
        if (result == null) {
          // Lists both method descriptors. A new RPC must be added here, in bindService and in the
          // MethodHandlers id switch.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetEmulatorInfoMethod())
              .addMethod(getStreamEmulatorIssuesMethod())
              .build();
        }
      }
    }
    return result;
  }
}
