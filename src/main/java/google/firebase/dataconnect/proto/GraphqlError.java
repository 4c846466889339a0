package google.firebase.dataconnect.proto;

/**
 * An error returned by the Data Connect service: a message, the source locations of the error, a path into the
 * response data and Data Connect-specific extensions.
 */
public final class GraphqlError extends
    com.google.protobuf.GeneratedMessageLite<
        GraphqlError, GraphqlError.Builder> implements
    GraphqlErrorOrBuilder {
  private int bitField0_;
  private GraphqlError() {
    message_ = "";
    locations_ = emptyProtobufList();
  }
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private java.lang.String message_;
  @java.lang.Override
  public java.lang.String getMessage() {
    return message_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      java.lang.String value) {
    value.getClass();

    message_ = value;
  }
  private void clearMessage() {

    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();

  }

  public static final int LOCATIONS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<SourceLocation> locations_;
  @java.lang.Override
  public java.util.List<SourceLocation> getLocationsList() {
    return locations_;
  }
  public java.util.List<? extends SourceLocationOrBuilder>
      getLocationsOrBuilderList() {
    return locations_;
  }
  @java.lang.Override
  public int getLocationsCount() {
    return locations_.size();
  }
  @java.lang.Override
  public SourceLocation getLocations(int index) {
    return locations_.get(index);
  }
  public SourceLocationOrBuilder getLocationsOrBuilder(
      int index) {
    return locations_.get(index);
  }
  private void ensureLocationsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SourceLocation> tmp = locations_;
    if (!tmp.isModifiable()) {
      locations_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setLocations(
      int index, SourceLocation value) {
    value.getClass();
  ensureLocationsIsMutable();
    locations_.set(index, value);
  }
  private void addLocations(SourceLocation value) {
    value.getClass();
  ensureLocationsIsMutable();
    locations_.add(value);
  }
  private void addLocations(
      int index, SourceLocation value) {
    value.getClass();
  ensureLocationsIsMutable();
    locations_.add(index, value);
  }
  private void addAllLocations(
      java.lang.Iterable<? extends SourceLocation> values) {
    ensureLocationsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, locations_);
  }
  private void clearLocations() {
    locations_ = emptyProtobufList();
  }
  private void removeLocations(int index) {
    ensureLocationsIsMutable();
    locations_.remove(index);
  }

  public static final int PATH_FIELD_NUMBER = 3;
  private com.google.protobuf.ListValue path_;
  @java.lang.Override
  public boolean hasPath() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.ListValue getPath() {
    return path_ == null ? com.google.protobuf.ListValue.getDefaultInstance() : path_;
  }
  private void setPath(com.google.protobuf.ListValue value) {
    value.getClass();
  path_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergePath(com.google.protobuf.ListValue value) {
    value.getClass();
  if (path_ != null &&
        path_ != com.google.protobuf.ListValue.getDefaultInstance()) {
      path_ =
        com.google.protobuf.ListValue.newBuilder(path_).mergeFrom(value).buildPartial();
    } else {
      path_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearPath() {  path_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int EXTENSIONS_FIELD_NUMBER = 4;
  private GraphqlErrorExtensions extensions_;
  @java.lang.Override
  public boolean hasExtensions() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public GraphqlErrorExtensions getExtensions() {
    return extensions_ == null ? GraphqlErrorExtensions.getDefaultInstance() : extensions_;
  }
  private void setExtensions(GraphqlErrorExtensions value) {
    value.getClass();
  extensions_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeExtensions(GraphqlErrorExtensions value) {
    value.getClass();
  if (extensions_ != null &&
        extensions_ != GraphqlErrorExtensions.getDefaultInstance()) {
      extensions_ =
        GraphqlErrorExtensions.newBuilder(extensions_).mergeFrom(value).buildPartial();
    } else {
      extensions_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearExtensions() {  extensions_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static GraphqlError parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GraphqlError parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GraphqlError parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GraphqlError parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GraphqlError parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GraphqlError parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GraphqlError parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GraphqlError parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GraphqlError parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GraphqlError parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GraphqlError parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GraphqlError parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GraphqlError prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GraphqlError}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GraphqlError, Builder> implements
      GraphqlErrorOrBuilder {
    // Construct using GraphqlError.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getMessage() {
      return instance.getMessage();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    public Builder setMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }


    @java.lang.Override
    public java.util.List<SourceLocation> getLocationsList() {
      return java.util.Collections.unmodifiableList(
          instance.getLocationsList());
    }
    @java.lang.Override
    public int getLocationsCount() {
      return instance.getLocationsCount();
    }
    @java.lang.Override
    public SourceLocation getLocations(int index) {
      return instance.getLocations(index);
    }
    public Builder setLocations(
        int index, SourceLocation value) {
      copyOnWrite();
      instance.setLocations(index, value);
      return this;
      }
    public Builder setLocations(
        int index, SourceLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setLocations(index, builderForValue.build());
      return this;
      }
    public Builder addLocations(SourceLocation value) {
      copyOnWrite();
      instance.addLocations(value);
      return this;
    }
    public Builder addLocations(
        int index, SourceLocation value) {
      copyOnWrite();
      instance.addLocations(index, value);
      return this;
    }
    public Builder addLocations(
        SourceLocation.Builder builderForValue) {
      copyOnWrite();
      instance.addLocations(builderForValue.build());
      return this;
    }
    public Builder addLocations(
        int index, SourceLocation.Builder builderForValue) {
      copyOnWrite();
      instance.addLocations(index, builderForValue.build());
      return this;
    }
    public Builder addAllLocations(
        java.lang.Iterable<? extends SourceLocation> values) {
      copyOnWrite();
      instance.addAllLocations(values);
      return this;
    }
    public Builder clearLocations() {
      copyOnWrite();
      instance.clearLocations();
      return this;
    }
    public Builder removeLocations(int index) {
      copyOnWrite();
      instance.removeLocations(index);
      return this;
    }


    @java.lang.Override
    public boolean hasPath() {
      return instance.hasPath();
    }
    @java.lang.Override
    public com.google.protobuf.ListValue getPath() {
      return instance.getPath();
    }
    public Builder setPath(com.google.protobuf.ListValue value) {
      copyOnWrite();
      instance.setPath(value);
      return this;
    }
    public Builder setPath(
        com.google.protobuf.ListValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPath(builderForValue.build());
      return this;
    }
    public Builder mergePath(com.google.protobuf.ListValue value) {
      copyOnWrite();
      instance.mergePath(value);
      return this;
    }
    public Builder clearPath() {  copyOnWrite();
      instance.clearPath();
      return this;
    }


    @java.lang.Override
    public boolean hasExtensions() {
      return instance.hasExtensions();
    }
    @java.lang.Override
    public GraphqlErrorExtensions getExtensions() {
      return instance.getExtensions();
    }
    public Builder setExtensions(GraphqlErrorExtensions value) {
      copyOnWrite();
      instance.setExtensions(value);
      return this;
      }
    public Builder setExtensions(
        GraphqlErrorExtensions.Builder builderForValue) {
      copyOnWrite();
      instance.setExtensions(builderForValue.build());
      return this;
      }
    public Builder mergeExtensions(GraphqlErrorExtensions value) {
      copyOnWrite();
      instance.mergeExtensions(value);
      return this;
    }
    public Builder clearExtensions() {  copyOnWrite();
      instance.clearExtensions();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GraphqlError();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "message_",
            "locations_",
            SourceLocation.class,
            "path_",
            "extensions_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "\u0003\u1009\u0000\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GraphqlError> parser = PARSER;
        if (parser == null) {
          synchronized (GraphqlError.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GraphqlError>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final GraphqlError DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GraphqlError();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GraphqlError.class, DEFAULT_INSTANCE);
  }

  public static GraphqlError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GraphqlError> PARSER;

  public static com.google.protobuf.Parser<GraphqlError> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
