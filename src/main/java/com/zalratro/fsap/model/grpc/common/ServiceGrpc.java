/*
 * Defines the client and server bindings for a gRPC service with one unary call, rpcPeriphery,
 * which takes a PeripheryRequest and returns a PeripheryResponse. The call's MethodDescriptor and
 * the service's ServiceDescriptor are each built on first use and cached in volatile static
 * fields, under a lock on the class. Clients get one of four stub kinds from a Channel, and every
 * stub issues the call through that cached descriptor. Servers extend ServiceImplBase or implement
 * AsyncService, and bindService routes each incoming call through MethodHandlers to the
 * implementation's rpcPeriphery. Protobuf reflection data comes from ServiceOuterClass through the
 * descriptor supplier classes.
 */
package com.zalratro.fsap.model.grpc.common;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ServiceGrpc {

  /**
   * Only static members are meant to be used, so the private constructor blocks instantiation.
   */
  private ServiceGrpc() {}

  /**
   * Fully qualified proto service name; joined with a method name it forms the call path, for
   * example com.zalratro.fsap.model.grpc.common.Service/rpcPeriphery.
   */
  public static final java.lang.String SERVICE_NAME = "com.zalratro.fsap.model.grpc.common.Service";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest,
      com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse> getRpcPeripheryMethod;

  /**
   * Returns the cached descriptor for rpcPeriphery and builds it on first use; the annotation
   * records the same name, message types and UNARY kind as metadata.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "rpcPeriphery",
      requestType = com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest.class,
      responseType = com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest,
      com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse> getRpcPeripheryMethod() {
    // A local copy lets the fast path read the volatile field only once when the descriptor
    // already exists.
    io.grpc.MethodDescriptor<com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest, com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse> getRpcPeripheryMethod;
    if ((getRpcPeripheryMethod = ServiceGrpc.getRpcPeripheryMethod) == null) {
      // Locks on the class object, the same monitor getServiceDescriptor uses, so the two lazy
      // builds never run at the same time.
      synchronized (ServiceGrpc.class) {
        // Checks again under the lock because another thread may have built the descriptor between
        // the first check and taking the monitor; without this check two different instances could
        // be published.
        if ((getRpcPeripheryMethod = ServiceGrpc.getRpcPeripheryMethod) == null) {
          // The marshallers serialise through the protobuf default instances, and the schema
          // supplier lets reflection find the proto method named rpcPeriphery; the volatile write
          // publishes the fully built object to other threads.
          ServiceGrpc.getRpcPeripheryMethod = getRpcPeripheryMethod =
              io.grpc.MethodDescriptor.<com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest, com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "rpcPeriphery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ServiceMethodDescriptorSupplier("rpcPeriphery"))
              .build();
        }
      }
    }
    return getRpcPeripheryMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory gives AbstractStub a way to construct this stub type from a channel
    // and a set of call options.
    io.grpc.stub.AbstractStub.StubFactory<ServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceStub>() {
        @java.lang.Override
        public ServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub applies default call options; options for a single call are added later
    // through the stub's with methods, which rebuild the stub through build.
    return ServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceBlockingV2Stub>() {
        @java.lang.Override
        public ServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // Calls on this stub block the caller and report failures as a checked StatusException.
    return ServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceBlockingStub>() {
        @java.lang.Override
        public ServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceBlockingStub(channel, callOptions);
        }
      };
    // Calls on this stub block the caller and report failures as an unchecked
    // StatusRuntimeException.
    return ServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceFutureStub>() {
        @java.lang.Override
        public ServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceFutureStub(channel, callOptions);
        }
      };
    // Calls on this stub return at once with a ListenableFuture, which completes when the response
    // or an error arrives.
    return ServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default void rpcPeriphery(com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest request,
        io.grpc.stub.StreamObserver<com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse> responseObserver) {
      // Unless it is overridden, the server answers every rpcPeriphery call with status
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRpcPeripheryMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Service.
   */
  public static abstract class ServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so that subclasses cannot change the binding; it passes this instance to the static
     * bindService as the implementation.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Service.
   */
  public static final class ServiceStub
      extends io.grpc.stub.AbstractAsyncStub<ServiceStub> {
    /**
     * Private, so instances come only from newStub or build, and the channel and options stay
     * paired.
     */
    private ServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change and gets a new stub back; the existing stub is
     * not altered.
     */
    @java.lang.Override
    protected ServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceStub(channel, callOptions);
    }

    /**
     */
    public void rpcPeriphery(com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest request,
        io.grpc.stub.StreamObserver<com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse> responseObserver) {
      // Opens a new ClientCall for each invocation; the response or error goes to responseObserver
      // instead of being returned.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRpcPeripheryMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Service.
   */
  public static final class ServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<ServiceBlockingV2Stub> {
    private ServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    public com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse rpcPeriphery(com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest request) throws io.grpc.StatusException {
      // Waits for the single response and throws StatusException if the call ends with a status
      // other than OK.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getRpcPeripheryMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Service.
   */
  public static final class ServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ServiceBlockingStub> {
    private ServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse rpcPeriphery(com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest request) {
      // Waits for the single response; a status other than OK is thrown as StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRpcPeripheryMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Service.
   */
  public static final class ServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<ServiceFutureStub> {
    private ServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse> rpcPeriphery(
        com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest request) {
      // If the RPC does not end with status OK, the future fails with the call's status exception.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRpcPeripheryMethod(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers switches on this index, and bindService passes it when it binds rpcPeriphery.
   */
  private static final int METHODID_RPC_PERIPHERY = 0;

  /**
   * One handler class implements all four server call shapes so that any method id can be served
   * through it; only the unary path has a matching case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that calls are forwarded to, fixed at bind time.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary and server-streaming calls; the casts back to the periphery types hold
     * because this id was bound with exactly those types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_RPC_PERIPHERY:
          serviceImpl.rpcPeriphery((com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest) request,
              (io.grpc.stub.StreamObserver<com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse>) responseObserver);
          break;
        // An id with no matching case means the binding is inconsistent, so it fails at once with
        // AssertionError.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidi-streaming calls; the service declares no such
     * method, so every id reaches the AssertionError.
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

  /**
   * Builds the definition that a gRPC server registers; each method added must belong to the
   * service descriptor, and this holds because both come from getRpcPeripheryMethod.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getRpcPeripheryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest,
              com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse>(
                service, METHODID_RPC_PERIPHERY)))
        .build();
  }

  /**
   * Shared base for the schema suppliers: it resolves the proto file and the service named Service
   * inside it, so that reflection can describe the API.
   */
  private static abstract class ServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zalratro.fsap.model.grpc.common.ServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its short proto name within the file descriptor.
      return getFileDescriptor().findServiceByName("Service");
    }
  }

  private static final class ServiceFileDescriptorSupplier
      extends ServiceBaseDescriptorSupplier {
    ServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds the lookup for a single method; each MethodDescriptor gets one instance, created with
   * that method's name.
   */
  private static final class ServiceMethodDescriptorSupplier
      extends ServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    ServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built lazily and declared volatile for safe publication across threads, like the method
   * descriptor field.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Uses the same double-checked pattern as getRpcPeripheryMethod: one read first, then a second
    // check under the class lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling getRpcPeripheryMethod while this thread holds the class monitor does not
          // deadlock, because Java monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ServiceFileDescriptorSupplier())
              .addMethod(getRpcPeripheryMethod())
              .build();
        }
      }
    }
    return result;
  }
}
