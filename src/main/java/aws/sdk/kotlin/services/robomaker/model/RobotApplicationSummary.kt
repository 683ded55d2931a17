/*
 * Holds summary fields for a robot application, including a timestamp and a nested software-suite
 * value, as an immutable object made from a Builder. The Builder's robotSoftwareSuite block helper
 * builds the nested value through that type's own companion invoke. This lets a caller configure
 * both levels in one DSL expression. equals and hashCode compare the five fields, relying on
 * Instant and RobotSoftwareSuite to define their own equality.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of a robot application.
 */
public class RobotApplicationSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Compared and hashed through Instant's own equals and hashCode. Two summaries match only if
     * their timestamps are equal by that definition.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: String? = builder.name
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RobotApplicationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RobotApplicationSummary(")
        append("arn=$arn,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("name=$name,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // The nested suite contributes its own hash, which is itself folded from name and version
        // with the same multiplier of 31.
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RobotApplicationSummary

        if (arn != other.arn) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (name != other.name) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RobotApplicationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var lastUpdatedAt: Instant? = null
        public var name: String? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RobotApplicationSummary) : this() {
            this.arn = x.arn
            this.lastUpdatedAt = x.lastUpdatedAt
            this.name = x.name
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): RobotApplicationSummary = RobotApplicationSummary(this)

        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            // Overwrites any suite assigned before, whether it was set directly or by an earlier
            // call.
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged, since no field here needs a fallback value.
            return this
        }
    }
}
