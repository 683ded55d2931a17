/*
 * Holds the result of a deployment sync: an arn, the fleet, a status, the deployment settings and
 * a creation time. It is an immutable value built only through its Builder. invoke and copy fill a
 * Builder in a lambda, and build passes it to the private constructor, which reads each var once.
 * equals and hashCode cover all six fields in the same order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The deployment job that syncs a fleet.
 */
public class SyncDeploymentJobResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val fleet: String? = builder.fleet
    public val status: DeploymentStatus? = builder.status
    public val deploymentConfig: DeploymentConfig? = builder.deploymentConfig
    /**
     * A null list and an empty list are unequal under equals, and they hash differently: null
     * contributes 0, while an empty list hashes to 1. The list instance is stored without a copy.
     */
    public val deploymentApplicationConfigs: List<DeploymentApplicationConfig>? = builder.deploymentApplicationConfigs
    public val createdAt: Instant? = builder.createdAt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SyncDeploymentJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SyncDeploymentJobResponse(")
        append("arn=$arn,")
        append("fleet=$fleet,")
        append("status=$status,")
        append("deploymentConfig=$deploymentConfig,")
        append("deploymentApplicationConfigs=$deploymentApplicationConfigs,")
        append("createdAt=$createdAt")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so field
     * order matters. With only createdAt set, the result is just its hash, because it is folded
     * last.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (fleet?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfig?.hashCode() ?: 0)
        result = 31 * result + (deploymentApplicationConfigs?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so objects of other types never compare equal.
        if (other == null || this::class != other::class) return false

        other as SyncDeploymentJobResponse

        if (arn != other.arn) return false
        if (fleet != other.fleet) return false
        if (status != other.status) return false
        if (deploymentConfig != other.deploymentConfig) return false
        if (deploymentApplicationConfigs != other.deploymentApplicationConfigs) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * The copy holds the same deploymentApplicationConfigs list instance as this object unless
     * block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SyncDeploymentJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var fleet: String? = null
        public var status: DeploymentStatus? = null
        public var deploymentConfig: DeploymentConfig? = null
        public var deploymentApplicationConfigs: List<DeploymentApplicationConfig>? = null
        public var createdAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SyncDeploymentJobResponse) : this() {
            this.arn = x.arn
            this.fleet = x.fleet
            this.status = x.status
            this.deploymentConfig = x.deploymentConfig
            this.deploymentApplicationConfigs = x.deploymentApplicationConfigs
            this.createdAt = x.createdAt
        }

        @PublishedApi
        internal fun build(): SyncDeploymentJobResponse = SyncDeploymentJobResponse(this)

        // Replaces deploymentConfig with one newly built from block. Any earlier value is
        // discarded, not merged.
        public fun deploymentConfig(block: DeploymentConfig.Builder.() -> Unit) {
            this.deploymentConfig = DeploymentConfig.invoke(block)
        }

        // Returns the builder unchanged, with no defaults filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
