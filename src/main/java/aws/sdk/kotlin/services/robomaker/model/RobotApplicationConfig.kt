/*
 * Describes an application entry with a required application string, an optional version, launch
 * settings, tool and upload lists, and two default flags. A Builder collects the values, and build
 * passes it to the private constructor, which rejects a missing application before the object
 * exists. The builder's launchConfig block helper nests a LaunchConfig built the same way.
 * correctErrors can patch a null application so that construction succeeds. Equality, hashing and
 * toString cover all seven fields in declaration order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A robot application in a simulation job.
 */
public class RobotApplicationConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this text when the builder left
     * application null. So an invoke whose block never sets application fails.
     */
    public val application: String = requireNotNull(builder.application) { "A non-null value must be provided for application" }
    public val applicationVersion: String? = builder.applicationVersion
    public val launchConfig: LaunchConfig? = builder.launchConfig
    /**
     * The builder's list reference is stored as is; it is not copied.
     */
    public val tools: List<Tool>? = builder.tools
    public val uploadConfigurations: List<UploadConfiguration>? = builder.uploadConfigurations
    public val useDefaultTools: Boolean? = builder.useDefaultTools
    public val useDefaultUploadConfigurations: Boolean? = builder.useDefaultUploadConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RobotApplicationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RobotApplicationConfig(")
        append("application=$application,")
        append("applicationVersion=$applicationVersion,")
        append("launchConfig=$launchConfig,")
        append("tools=$tools,")
        append("uploadConfigurations=$uploadConfigurations,")
        append("useDefaultTools=$useDefaultTools,")
        append("useDefaultUploadConfigurations=$useDefaultUploadConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        // application is never null here, so it is hashed directly, without the 0 fallback the
        // other fields use.
        var result = application.hashCode()
        result = 31 * result + (applicationVersion?.hashCode() ?: 0)
        result = 31 * result + (launchConfig?.hashCode() ?: 0)
        result = 31 * result + (tools?.hashCode() ?: 0)
        result = 31 * result + (uploadConfigurations?.hashCode() ?: 0)
        result = 31 * result + (useDefaultTools?.hashCode() ?: 0)
        result = 31 * result + (useDefaultUploadConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RobotApplicationConfig

        if (application != other.application) return false
        if (applicationVersion != other.applicationVersion) return false
        if (launchConfig != other.launchConfig) return false
        if (tools != other.tools) return false
        if (uploadConfigurations != other.uploadConfigurations) return false
        if (useDefaultTools != other.useDefaultTools) return false
        if (useDefaultUploadConfigurations != other.useDefaultUploadConfigurations) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RobotApplicationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var applicationVersion: String? = null
        public var launchConfig: LaunchConfig? = null
        public var tools: List<Tool>? = null
        public var uploadConfigurations: List<UploadConfiguration>? = null
        public var useDefaultTools: Boolean? = null
        public var useDefaultUploadConfigurations: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RobotApplicationConfig) : this() {
            // This value always comes from a built instance and so is non-null. copy can only fail
            // the application check if its block sets application to null.
            this.application = x.application
            this.applicationVersion = x.applicationVersion
            this.launchConfig = x.launchConfig
            this.tools = x.tools
            this.uploadConfigurations = x.uploadConfigurations
            this.useDefaultTools = x.useDefaultTools
            this.useDefaultUploadConfigurations = x.useDefaultUploadConfigurations
        }

        @PublishedApi
        internal fun build(): RobotApplicationConfig = RobotApplicationConfig(this)

        public fun launchConfig(block: LaunchConfig.Builder.() -> Unit) {
            // Replaces any earlier launchConfig outright. Calling this twice keeps only the second
            // block's result, with no merging.
            this.launchConfig = LaunchConfig.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Filling a missing application with an empty string lets build pass requireNotNull.
            // Other fields are left as they are.
            if (application == null) application = ""
            return this
        }
    }
}
