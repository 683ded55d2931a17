/*
 * Describes one application and version to deploy, with an optional launch setup, as an immutable
 * value made from its Builder. The constructor requires application and applicationVersion to be
 * set on the builder and otherwise throws IllegalArgumentException from requireNotNull, while
 * launchConfig may stay null. The builder's launchConfig lambda builds the nested
 * DeploymentLaunchConfig in place, so that nested build can throw too if its own required fields
 * are missing.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An application deployed to a fleet.
 */
public class DeploymentApplicationConfig private constructor(builder: Builder) {
    /**
     * Checked when build runs: a builder with no application set fails here with this message
     * before any later field is read.
     */
    public val application: String = requireNotNull(builder.application) { "A non-null value must be provided for application" }
    public val applicationVersion: String = requireNotNull(builder.applicationVersion) { "A non-null value must be provided for applicationVersion" }
    public val launchConfig: DeploymentLaunchConfig? = builder.launchConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeploymentApplicationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentApplicationConfig(")
        append("application=$application,")
        append("applicationVersion=$applicationVersion,")
        append("launchConfig=$launchConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = application.hashCode()
        result = 31 * result + (applicationVersion.hashCode())
        result = 31 * result + (launchConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentApplicationConfig

        if (application != other.application) return false
        if (applicationVersion != other.applicationVersion) return false
        if (launchConfig != other.launchConfig) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so the required fields are already set, and
     * launchConfig is carried over as the same instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeploymentApplicationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var applicationVersion: String? = null
        public var launchConfig: DeploymentLaunchConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentApplicationConfig) : this() {
            this.application = x.application
            this.applicationVersion = x.applicationVersion
            this.launchConfig = x.launchConfig
        }

        @PublishedApi
        internal fun build(): DeploymentApplicationConfig = DeploymentApplicationConfig(this)

        public fun launchConfig(block: DeploymentLaunchConfig.Builder.() -> Unit) {
            this.launchConfig = DeploymentLaunchConfig.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills each missing required field with an empty string so that a later build passes
            // the requireNotNull checks. Fields already set, and launchConfig, are left alone.
            if (application == null) application = ""
            if (applicationVersion == null) applicationVersion = ""
            return this
        }
    }
}
