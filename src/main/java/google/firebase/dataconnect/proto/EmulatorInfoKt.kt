package google.firebase.dataconnect.proto

/**
 * ```
 * Information about the Data Connect emulator and version of the DataConnect process running in
 * the emulator.
 * ```
 */
object EmulatorInfoKt {
  /**
   * The opt-in permits protobuf Kotlin APIs reserved for message code. The DSL marker stops a
   * nested builder block from implicitly reaching this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: google.firebase.dataconnect.proto.EmulatorInfo.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: google.firebase.dataconnect.proto.EmulatorInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Setters write straight into the wrapped builder, so the message holds every change made in
     * the block at the moment this runs.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): google.firebase.dataconnect.proto.EmulatorInfo = _builder.build()

    /**
     * ```
     * The version string of the DataConnect runtime.
     * ```
     */
    var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * ```
     * The version string of the DataConnect runtime.
     * ```
     */
    fun clearVersion() {
      _builder.clearVersion()
    }

    /**
     * A [DslProxy] for the services list, used as the second type parameter of [DslList].
     */
    class ServicesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     */
     val services: com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>
      /**
       * Each read wraps the builder's current list. The ServicesProxy type parameter selects the
       * extension functions below, so changes go through the builder instead of the list itself.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getServicesList()
      )
    /**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     *
     * @param value The services to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addServices")
    fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>.add(value: google.firebase.dataconnect.proto.ServiceInfo) {
      _builder.addServices(value)
    }/**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     *
     * @param value The services to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignServices")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>.plusAssign(value: google.firebase.dataconnect.proto.ServiceInfo) {
      // Lets callers write services += value, with the same effect as add.
      add(value)
    }
    /**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     *
     * @param values The services to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllServices")
    fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>.addAll(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.ServiceInfo>) {
      _builder.addAllServices(values)
    }
    /**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     *
     * @param values The services to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllServices")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>.plusAssign(values: kotlin.collections.Iterable<google.firebase.dataconnect.proto.ServiceInfo>) {
      addAll(values)
    }
    /**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     *
     * @param index The index to set the value at.
     * @param value The services to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setServices")
    operator fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>.set(index: kotlin.Int, value: google.firebase.dataconnect.proto.ServiceInfo) {
      // The index must lie within the current list size, and the builder rejects any other index.
      _builder.setServices(index, value)
    }    /**
     * ```
     * The information about each service offered by the DataConnect runtime.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearServices")
    fun com.google.protobuf.kotlin.DslList<google.firebase.dataconnect.proto.ServiceInfo, ServicesProxy>.clear() {
      _builder.clearServices()
    }
  }
}
