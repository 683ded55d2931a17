/*
 * Describes one fleet as an immutable value: its arn, name, creation time and details of its last
 * deployment job. Every field is nullable and build copies them from the Builder without checks,
 * so correctErrors has nothing to fill. lastDeploymentStatus holds a DeploymentStatus, which may
 * be SdkUnknown for unrecognized text, and the two times use the runtime's Instant type. copy
 * reuses this instance's values as the starting point for a changed fleet.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A fleet of robots.
 */
public class Fleet private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val lastDeploymentJob: String? = builder.lastDeploymentJob
    /**
     * Equality on this field relies on DeploymentStatus: each known value is a single object, and
     * SdkUnknown compares its text.
     */
    public val lastDeploymentStatus: DeploymentStatus? = builder.lastDeploymentStatus
    public val lastDeploymentTime: Instant? = builder.lastDeploymentTime
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Fleet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Fleet(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastDeploymentJob=$lastDeploymentJob,")
        append("lastDeploymentStatus=$lastDeploymentStatus,")
        append("lastDeploymentTime=$lastDeploymentTime,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // All six fields are folded in declaration order with 31 as the multiplier, so a fleet
        // with every field null hashes to 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (lastDeploymentJob?.hashCode() ?: 0)
        result = 31 * result + (lastDeploymentStatus?.hashCode() ?: 0)
        result = 31 * result + (lastDeploymentTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Fleet

        // Checks run in declaration order and stop at the first field that differs. Both Instant
        // fields are compared with Instant's own equals.
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (lastDeploymentJob != other.lastDeploymentJob) return false
        if (lastDeploymentStatus != other.lastDeploymentStatus) return false
        if (lastDeploymentTime != other.lastDeploymentTime) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields not touched in the lambda keep their values from this fleet.
     */
    public fun copy(block: Builder.() -> Unit = {}): Fleet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var lastDeploymentJob: String? = null
        public var lastDeploymentStatus: DeploymentStatus? = null
        public var lastDeploymentTime: Instant? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Fleet) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastDeploymentJob = x.lastDeploymentJob
            this.lastDeploymentStatus = x.lastDeploymentStatus
            this.lastDeploymentTime = x.lastDeploymentTime
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): Fleet = Fleet(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
