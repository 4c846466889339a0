/*
 * Builds and copies GraphqlError messages through a Kotlin receiver block that edits a protobuf
 * builder in place. graphqlError starts from an empty builder and copy from toBuilder(); both wrap
 * it in Dsl, run the block, then call _build. Scalar and message fields become get/set properties
 * with clear and has methods. The repeated locations field is exposed as a DslList view plus
 * extension functions tagged with LocationsProxy. The nullable extension properties at the end
 * read from either a built message or a builder.
 */
package google.firebase.dataconnect.proto

@kotlin.jvm.JvmName("-initializegraphqlError")
inline fun graphqlError(block: GraphqlErrorKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.GraphqlError =
  GraphqlErrorKt.Dsl._create(google.firebase.dataconnect.proto.GraphqlError.newBuilder()).apply { block() }._build()
/**
 * Proto DSL for messages of type `google.firebase.dataconnect.proto.GraphqlError`
 */
public object GraphqlErrorKt {
  // The DSL marker stops a nested block, such as sourceLocation { } inside graphqlError { }, from
  // implicitly setting members of the outer Dsl. Reaching the outer receiver needs an explicit
  // label.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.GraphqlError.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.GraphqlError.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.GraphqlError = _builder.build()

    /**
     * <code>string message;</code>
     */
    public var `message`: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    /**
     * <code>string message;</code>
     */
    public fun clearMessage() {
      _builder.clearMessage()
    }

    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     */
     public val locations: com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>
      /**
       * The DslList only reads the builder's current list. Every change goes through the add,
       * addAll, set, clear and plusAssign extensions below, which call the builder's own methods.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLocationsList()
      )
    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     * @param value The locations to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLocations")
    public fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>.add(value: google.firebase.dataconnect.proto.SourceLocation) {
      // Appends to the end, so locations += a followed by locations += b yields a list of two with
      // a at index 0.
      _builder.addLocations(value)
    }
    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     * @param value The locations to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLocations")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>.plusAssign(value: google.firebase.dataconnect.proto.SourceLocation) {
      // += on a single SourceLocation resolves here, while += on an Iterable resolves to the
      // overload below, so both forms append.
      add(value)
    }
    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     * @param values The locations to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLocations")
    public fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>.addAll(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.SourceLocation>) {
      // Appends every element of values in iteration order after the existing entries; an empty
      // Iterable leaves the list as it was.
      _builder.addAllLocations(values)
    }
    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     * @param values The locations to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLocations")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>.plusAssign(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.SourceLocation>) {
      addAll(values)
    }
    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     * @param index The index to set the value at.
     * @param value The locations to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLocations")
    public operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>.set(index: kotlin.Int, value: google.firebase.dataconnect.proto.SourceLocation) {
      // Replaces an existing entry, so index must lie in 0 until the current size: with two
      // locations, index 1 works and index 2 does not.
      _builder.setLocations(index, value)
    }
    /**
     * <code>.google.firebase.dataconnect.proto.SourceLocation locations;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLocations")
    public fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.SourceLocation, LocationsProxy>.clear() {
      // Removes every location, leaving an empty list rather than a missing field.
      _builder.clearLocations()
    }

    /**
     * <code>.google.protobuf.ListValue path;</code>
     */
    public var `path`: com.google.protobuf.ListValue
      /**
       * Reading path while it is unset returns the default empty ListValue, not null, so hasPath
       * is the way to tell unset from empty.
       */
      @JvmName("getPath")
      get() = _builder.getPath()
      @JvmName("setPath")
      set(value) {
        _builder.setPath(value)
      }
    /**
     * <code>.google.protobuf.ListValue path;</code>
     */
    public fun clearPath() {
      // After clearing, hasPath returns false and the getter falls back to the default ListValue.
      _builder.clearPath()
    }
    /**
     * <code>.google.protobuf.ListValue path;</code>
     * @return Whether the path field is set.
     */
    public fun hasPath(): kotlin.Boolean {
      return _builder.hasPath()
    }

    /**
     * <code>.google.firebase.dataconnect.proto.GraphqlErrorExtensions extensions;</code>
     */
    public var `extensions`: google.firebase.dataconnect.proto.GraphqlErrorExtensions
      /**
       * Like path, an unset extensions reads as the default GraphqlErrorExtensions instance, and
       * hasExtensions separates that from an explicitly set one.
       */
      @JvmName("getExtensions")
      get() = _builder.getExtensions()
      @JvmName("setExtensions")
      set(value) {
        _builder.setExtensions(value)
      }
    /**
     * <code>.google.firebase.dataconnect.proto.GraphqlErrorExtensions extensions;</code>
     */
    public fun clearExtensions() {
      _builder.clearExtensions()
    }
    /**
     * <code>.google.firebase.dataconnect.proto.GraphqlErrorExtensions extensions;</code>
     * @return Whether the extensions field is set.
     */
    public fun hasExtensions(): kotlin.Boolean {
      return _builder.hasExtensions()
    }

    /**
     * Never instantiated. It exists only as a type argument, so these extension functions apply to
     * this field's DslList and not to another field's list of the same element type.
     */
    public class LocationsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Starts from toBuilder() of the receiver, so unchanged fields such as locations carry over while
 * the receiver itself stays unmodified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun google.firebase.dataconnect.proto.GraphqlError.copy(block: `google.firebase.dataconnect.proto`.GraphqlErrorKt.Dsl.() -> kotlin.Unit): google.firebase.dataconnect.proto.GraphqlError =
  `google.firebase.dataconnect.proto`.GraphqlErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when extensions was never set, instead of the default instance that getExtensions
 * would give.
 */
public val google.firebase.dataconnect.proto.GraphqlErrorOrBuilder.extensionsOrNull: google.firebase.dataconnect.proto.GraphqlErrorExtensions?
  get() = if (hasExtensions()) getExtensions() else null

/**
 * A message built without a path gives null here. One built with path set to an empty ListValue
 * gives that empty ListValue, because hasPath is then true.
 */
public val google.firebase.dataconnect.proto.GraphqlErrorOrBuilder.pathOrNull: com.google.protobuf.ListValue?
  get() = if (hasPath()) getPath() else null
