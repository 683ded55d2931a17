/*
 * Describes a simulation application entry with optional fields for the application, its version,
 * launch settings, tool and upload lists, two default flags and world configurations. Unlike the
 * robot application counterpart, every field here is nullable. So build never throws for missing
 * input, and correctErrors has nothing to fill. A Builder gathers the values, and its launchConfig
 * block helper nests a LaunchConfig made through that type's own invoke. Equality, hashing and
 * toString run over all eight fields in the same order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A simulation application in a simulation job.
 */
public class SimulationApplicationConfig private constructor(builder: Builder) {
    /**
     * Because this field is nullable, building without setting it succeeds and yields null rather
     * than throwing.
     */
    public val application: String? = builder.application
    public val applicationVersion: String? = builder.applicationVersion
    public val launchConfig: LaunchConfig? = builder.launchConfig
    /**
     * Tool elements are compared and hashed with their own equals and hashCode.
     */
    public val tools: List<Tool>? = builder.tools
    public val uploadConfigurations: List<UploadConfiguration>? = builder.uploadConfigurations
    public val useDefaultTools: Boolean? = builder.useDefaultTools
    public val useDefaultUploadConfigurations: Boolean? = builder.useDefaultUploadConfigurations
    /**
     * Lists are held by reference. List equality applies, so both element order and element
     * equality count.
     */
    public val worldConfigs: List<WorldConfig>? = builder.worldConfigs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SimulationApplicationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationApplicationConfig(")
        append("application=$application,")
        append("applicationVersion=$applicationVersion,")
        append("launchConfig=$launchConfig,")
        append("tools=$tools,")
        append("uploadConfigurations=$uploadConfigurations,")
        append("useDefaultTools=$useDefaultTools,")
        append("useDefaultUploadConfigurations=$useDefaultUploadConfigurations,")
        append("worldConfigs=$worldConfigs")
        append(")")
    }

    override fun hashCode(): Int {
        var result = application?.hashCode() ?: 0
        result = 31 * result + (applicationVersion?.hashCode() ?: 0)
        result = 31 * result + (launchConfig?.hashCode() ?: 0)
        result = 31 * result + (tools?.hashCode() ?: 0)
        result = 31 * result + (uploadConfigurations?.hashCode() ?: 0)
        result = 31 * result + (useDefaultTools?.hashCode() ?: 0)
        result = 31 * result + (useDefaultUploadConfigurations?.hashCode() ?: 0)
        // This is the eighth fold. With every field null, the whole hash is 0.
        result = 31 * result + (worldConfigs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimulationApplicationConfig

        if (application != other.application) return false
        if (applicationVersion != other.applicationVersion) return false
        if (launchConfig != other.launchConfig) return false
        if (tools != other.tools) return false
        if (uploadConfigurations != other.uploadConfigurations) return false
        if (useDefaultTools != other.useDefaultTools) return false
        if (useDefaultUploadConfigurations != other.useDefaultUploadConfigurations) return false
        // Checking stops at the first field that differs, so later comparisons are skipped.
        if (worldConfigs != other.worldConfigs) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SimulationApplicationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var applicationVersion: String? = null
        public var launchConfig: LaunchConfig? = null
        public var tools: List<Tool>? = null
        public var uploadConfigurations: List<UploadConfiguration>? = null
        public var useDefaultTools: Boolean? = null
        public var useDefaultUploadConfigurations: Boolean? = null
        public var worldConfigs: List<WorldConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimulationApplicationConfig) : this() {
            // Each field is copied across, so copy keeps all eight values unless the block
            // reassigns them.
            this.application = x.application
            this.applicationVersion = x.applicationVersion
            this.launchConfig = x.launchConfig
            this.tools = x.tools
            this.uploadConfigurations = x.uploadConfigurations
            this.useDefaultTools = x.useDefaultTools
            this.useDefaultUploadConfigurations = x.useDefaultUploadConfigurations
            this.worldConfigs = x.worldConfigs
        }

        @PublishedApi
        internal fun build(): SimulationApplicationConfig = SimulationApplicationConfig(this)

        public fun launchConfig(block: LaunchConfig.Builder.() -> Unit) {
            // Assigns a newly built LaunchConfig and discards any earlier one. Fields not set in
            // the block stay null inside it.
            this.launchConfig = LaunchConfig.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged, since no field is required.
            return this
        }
    }
}
