package google.firebase.dataconnect.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ExecuteMutationResponse extends com.google.protobuf.GeneratedMessageLite<ExecuteMutationResponse, ExecuteMutationResponse.Builder> implements ExecuteMutationResponseOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int ERRORS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<ExecuteMutationResponse> PARSER;
    private com.google.protobuf.Struct data_;
    private com.google.protobuf.Internal.ProtobufList<GraphqlError> errors_ = emptyProtobufList();
    private int bitField0_;
    private static final ExecuteMutationResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExecuteMutationResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExecuteMutationResponse.class, DEFAULT_INSTANCE);
    }

    private ExecuteMutationResponse() {
    }

    public static ExecuteMutationResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ExecuteMutationResponse.Builder newBuilder(final ExecuteMutationResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExecuteMutationResponse getDefaultInstance() {
        return ExecuteMutationResponse.DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ExecuteMutationResponse> parser() {
        return ExecuteMutationResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public static ExecuteMutationResponse parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, input);
    }

    public static ExecuteMutationResponse parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExecuteMutationResponse parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, data);
    }

    public static ExecuteMutationResponse parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExecuteMutationResponse parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, input);
    }

    public static ExecuteMutationResponse parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExecuteMutationResponse parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, input);
    }

    public static ExecuteMutationResponse parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExecuteMutationResponse parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, data);
    }

    public static ExecuteMutationResponse parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExecuteMutationResponse parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, data);
    }

    public static ExecuteMutationResponse parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(ExecuteMutationResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addAllErrors(final Iterable<? extends GraphqlError> values) {
        ensureErrorsIsMutable();
        AbstractMessageLite.addAll(values, errors_);
    }

    private void addErrors(final int index, final GraphqlError value) {
        value.getClass();
        ensureErrorsIsMutable();
        errors_.add(index, value);
    }

    private void addErrors(final GraphqlError value) {
        value.getClass();
        ensureErrorsIsMutable();
        errors_.add(value);
    }

    private void clearData() {
        data_ = null;
        bitField0_ &= -2;
    }

    private void clearErrors() {
        errors_ = emptyProtobufList();
    }

    private void ensureErrorsIsMutable() {
        final Internal.ProtobufList<GraphqlError> tmp = errors_;
        if ( ! tmp.isModifiable()) errors_ = mutableCopy(tmp);
    }

    private void mergeData(final com.google.protobuf.Struct value) {
        value.getClass();
        com.google.protobuf.Struct currentValue = data_;
        if (currentValue != null && currentValue != com.google.protobuf.Struct.getDefaultInstance()) {
            currentValue = com.google.protobuf.Struct.newBuilder(currentValue).mergeFrom(value).buildPartial();
        } else {
            currentValue = value;
        }
        data_ = currentValue;
        bitField0_ |= 0x1;
    }

    private void removeErrors(final int index) {
        ensureErrorsIsMutable();
        errors_.remove(index);
    }

    private void setData(final com.google.protobuf.Struct value) {
        value.getClass();
        data_ = value;
        bitField0_ |= 1;
    }

    private void setErrors(final int index, final GraphqlError value) {
        value.getClass();
        ensureErrorsIsMutable();
        errors_.set(index, value);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final java.lang.Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final java.lang.Object arg0, final java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExecuteMutationResponse();

            case NEW_BUILDER:
                return new ExecuteMutationResponse.Builder();

            case BUILD_MESSAGE_INFO:
                // Field names in declaration order, then the element type of the repeated field
                final java.lang.Object[] objects = new java.lang.Object[4];
                objects[0] = "bitField0_";
                objects[1] = "data_";
                objects[2] = "errors_";
                objects[3] = GraphqlError.class;
                return newMessageInfo(ExecuteMutationResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", objects);

            case GET_DEFAULT_INSTANCE:
                return ExecuteMutationResponse.DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<ExecuteMutationResponse> parser = ExecuteMutationResponse.PARSER;
                if (parser == null) {
                    synchronized (ExecuteMutationResponse.class) {
                        parser = ExecuteMutationResponse.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExecuteMutationResponse>(ExecuteMutationResponse.DEFAULT_INSTANCE);
                            ExecuteMutationResponse.PARSER = parser;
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
    public com.google.protobuf.Struct getData() {
        final com.google.protobuf.Struct value = data_;
        return (value == null) ? com.google.protobuf.Struct.getDefaultInstance() : value;
    }

    @Override
    public GraphqlError getErrors(final int index) {
        return errors_.get(index);
    }

    @Override
    public int getErrorsCount() {
        return errors_.size();
    }

    @Override
    public List<GraphqlError> getErrorsList() {
        return errors_;
    }

    public GraphqlErrorOrBuilder getErrorsOrBuilder(final int index) {
        return errors_.get(index);
    }

    public List<? extends GraphqlErrorOrBuilder> getErrorsOrBuilderList() {
        return errors_;
    }

    @Override
    public boolean hasData() {
        return (bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExecuteMutationResponse, ExecuteMutationResponse.Builder> implements ExecuteMutationResponseOrBuilder {
        private Builder() {
            super(ExecuteMutationResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllErrors(final Iterable<? extends GraphqlError> values) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).addAllErrors(values);
            return this;
        }

        public Builder addErrors(final GraphqlError.Builder builderForValue) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).addErrors(builderForValue.build());
            return this;
        }

        public Builder addErrors(final GraphqlError value) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).addErrors(value);
            return this;
        }

        public Builder addErrors(final int index, final GraphqlError value) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).addErrors(index, value);
            return this;
        }

        public Builder addErrors(final int index, final GraphqlError.Builder builderForValue) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).addErrors(index, builderForValue.build());
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).clearData();
            return this;
        }

        public Builder clearErrors() {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).clearErrors();
            return this;
        }

        @Override
        public com.google.protobuf.Struct getData() {
            return ((ExecuteMutationResponse) instance).getData();
        }

        @Override
        public GraphqlError getErrors(final int index) {
            return ((ExecuteMutationResponse) instance).getErrors(index);
        }

        @Override
        public int getErrorsCount() {
            return ((ExecuteMutationResponse) instance).getErrorsCount();
        }

        @Override
        public List<GraphqlError> getErrorsList() {
            return Collections.unmodifiableList(((ExecuteMutationResponse) instance).getErrorsList());
        }

        @Override
        public boolean hasData() {
            return ((ExecuteMutationResponse) instance).hasData();
        }

        public Builder mergeData(final com.google.protobuf.Struct value) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).mergeData(value);
            return this;
        }

        public Builder removeErrors(final int index) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).removeErrors(index);
            return this;
        }

        public Builder setData(final com.google.protobuf.Struct.Builder builderForValue) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).setData(builderForValue.build());
            return this;
        }

        public Builder setData(final com.google.protobuf.Struct value) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).setData(value);
            return this;
        }

        public Builder setErrors(final int index, final GraphqlError.Builder builderForValue) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).setErrors(index, builderForValue.build());
            return this;
        }

        public Builder setErrors(final int index, final GraphqlError value) {
            copyOnWrite();
            ((ExecuteMutationResponse) instance).setErrors(index, value);
            return this;
        }
    }
}
