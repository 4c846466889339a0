package google.firebase.dataconnect.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExecuteQueryRequest extends com.google.protobuf.GeneratedMessageLite<ExecuteQueryRequest, ExecuteQueryRequest.Builder> implements ExecuteQueryRequestOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OPERATION_NAME_FIELD_NUMBER = 2;
    public static final int VARIABLES_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<ExecuteQueryRequest> PARSER;
    private String name_;
    private String operationName_;
    private com.google.protobuf.Struct variables_;
    private int bitField0_;
    private static final ExecuteQueryRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExecuteQueryRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExecuteQueryRequest.class, DEFAULT_INSTANCE);
    }

    private ExecuteQueryRequest() {
        name_ = "";
        operationName_ = "";
    }

    public static ExecuteQueryRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ExecuteQueryRequest.Builder newBuilder(final ExecuteQueryRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExecuteQueryRequest getDefaultInstance() {
        return ExecuteQueryRequest.DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ExecuteQueryRequest> parser() {
        return ExecuteQueryRequest.DEFAULT_INSTANCE.getParserForType();
    }

    public static ExecuteQueryRequest parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, input);
    }

    public static ExecuteQueryRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExecuteQueryRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, data);
    }

    public static ExecuteQueryRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExecuteQueryRequest parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, input);
    }

    public static ExecuteQueryRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExecuteQueryRequest parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, input);
    }

    public static ExecuteQueryRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExecuteQueryRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, data);
    }

    public static ExecuteQueryRequest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExecuteQueryRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, data);
    }

    public static ExecuteQueryRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteQueryRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void clearOperationName() {
        operationName_ = getDefaultInstance().getOperationName();
    }

    private void clearVariables() {
        variables_ = null;
        bitField0_ &= -2;
    }

    private void mergeVariables(final com.google.protobuf.Struct value) {
        value.getClass();
        com.google.protobuf.Struct currentValue = variables_;
        if (currentValue != null && currentValue != com.google.protobuf.Struct.getDefaultInstance()) {
            currentValue = com.google.protobuf.Struct.newBuilder(currentValue).mergeFrom(value).buildPartial();
        } else {
            currentValue = value;
        }
        variables_ = currentValue;
        bitField0_ |= 0x1;
    }

    private void setName(final String value) {
        value.getClass();
        name_ = value;
    }

    private void setNameBytes(final ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void setOperationName(final String value) {
        value.getClass();
        operationName_ = value;
    }

    private void setOperationNameBytes(final ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        operationName_ = value.toStringUtf8();
    }

    private void setVariables(final com.google.protobuf.Struct value) {
        value.getClass();
        variables_ = value;
        bitField0_ |= 1;
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final java.lang.Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final java.lang.Object arg0, final java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExecuteQueryRequest();

            case NEW_BUILDER:
                return new ExecuteQueryRequest.Builder();

            case BUILD_MESSAGE_INFO:
                // Field names in declaration order for the lite runtime's schema
                final java.lang.Object[] objects = new java.lang.Object[4];
                objects[0] = "bitField0_";
                objects[1] = "name_";
                objects[2] = "operationName_";
                objects[3] = "variables_";
                return newMessageInfo(ExecuteQueryRequest.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000", objects);

            case GET_DEFAULT_INSTANCE:
                return ExecuteQueryRequest.DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<ExecuteQueryRequest> parser = ExecuteQueryRequest.PARSER;
                if (parser == null) {
                    synchronized (ExecuteQueryRequest.class) {
                        parser = ExecuteQueryRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExecuteQueryRequest>(ExecuteQueryRequest.DEFAULT_INSTANCE);
                            ExecuteQueryRequest.PARSER = parser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    @Override
    public String getOperationName() {
        return operationName_;
    }

    @Override
    public ByteString getOperationNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operationName_);
    }

    @Override
    public com.google.protobuf.Struct getVariables() {
        final com.google.protobuf.Struct value = variables_;
        return (value == null) ? com.google.protobuf.Struct.getDefaultInstance() : value;
    }

    @Override
    public boolean hasVariables() {
        return (bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExecuteQueryRequest, ExecuteQueryRequest.Builder> implements ExecuteQueryRequestOrBuilder {
        private Builder() {
            super(ExecuteQueryRequest.DEFAULT_INSTANCE);
        }

        public Builder clearName() {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).clearName();
            return this;
        }

        public Builder clearOperationName() {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).clearOperationName();
            return this;
        }

        public Builder clearVariables() {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).clearVariables();
            return this;
        }

        @Override
        public String getName() {
            return ((ExecuteQueryRequest) instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((ExecuteQueryRequest) instance).getNameBytes();
        }

        @Override
        public String getOperationName() {
            return ((ExecuteQueryRequest) instance).getOperationName();
        }

        @Override
        public ByteString getOperationNameBytes() {
            return ((ExecuteQueryRequest) instance).getOperationNameBytes();
        }

        @Override
        public com.google.protobuf.Struct getVariables() {
            return ((ExecuteQueryRequest) instance).getVariables();
        }

        @Override
        public boolean hasVariables() {
            return ((ExecuteQueryRequest) instance).hasVariables();
        }

        public Builder mergeVariables(final com.google.protobuf.Struct value) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).mergeVariables(value);
            return this;
        }

        public Builder setName(final String value) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).setName(value);
            return this;
        }

        public Builder setNameBytes(final ByteString value) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).setNameBytes(value);
            return this;
        }

        public Builder setOperationName(final String value) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).setOperationName(value);
            return this;
        }

        public Builder setOperationNameBytes(final ByteString value) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).setOperationNameBytes(value);
            return this;
        }

        public Builder setVariables(final com.google.protobuf.Struct.Builder builderForValue) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).setVariables(builderForValue.build());
            return this;
        }

        public Builder setVariables(final com.google.protobuf.Struct value) {
            copyOnWrite();
            ((ExecuteQueryRequest) instance).setVariables(value);
            return this;
        }
    }
}
