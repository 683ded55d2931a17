/*
 * Immutable result for a created robot application, carrying nine optional fields, among them a
 * timestamp and the revision and version strings. Instances are assembled from a builder block and
 * can be re-derived with copy, which seeds a Builder from every field before the block runs.
 * equals compares all nine fields and hashCode folds them in the same order, so two responses that
 * differ only in lastUpdatedAt are unequal.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The robot application created.
 */
public class CreateRobotApplicationResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val environment: Environment? = builder.environment
    /**
     * Uses the runtime's Instant type, so equality and hashing of this field follow that type's
     * own equals and hashCode.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: String? = builder.name
    public val revisionId: String? = builder.revisionId
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    /**
     * Holds Source values, a different element type from the SourceConfig list in the create
     * request, so the request's sources cannot be assigned here directly.
     */
    public val sources: List<Source>? = builder.sources
    public val tags: Map<String, String>? = builder.tags
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRobotApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRobotApplicationResponse(")
        append("arn=$arn,")
        append("environment=$environment,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("name=$name,")
        append("revisionId=$revisionId,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("sources=$sources,")
        append("tags=$tags,")
        append("version=$version")
        append(")")
    }

    /**
     * Nine fields are folded with a factor of 31. With only version set, the hash equals version's
     * own hash, because every earlier null contributes 0 and 31 times 0 stays 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRobotApplicationResponse

        if (arn != other.arn) return false
        if (environment != other.environment) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (name != other.name) return false
        if (revisionId != other.revisionId) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (sources != other.sources) return false
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    /**
     * copy { version = "2" } keeps the other eight fields and shares the same sources list and
     * tags map objects.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateRobotApplicationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var environment: Environment? = null
        public var lastUpdatedAt: Instant? = null
        public var name: String? = null
        public var revisionId: String? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var sources: List<Source>? = null
        public var tags: Map<String, String>? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRobotApplicationResponse) : this() {
            this.arn = x.arn
            this.environment = x.environment
            this.lastUpdatedAt = x.lastUpdatedAt
            this.name = x.name
            this.revisionId = x.revisionId
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.sources = x.sources
            this.tags = x.tags
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): CreateRobotApplicationResponse = CreateRobotApplicationResponse(this)

        // Replaces environment with a fresh value built from block alone; any environment already
        // on the builder, including one seeded by copy, is dropped.
        public fun environment(block: Environment.Builder.() -> Unit) {
            this.environment = Environment.invoke(block)
        }

        // Follows the same rule for robotSoftwareSuite: the earlier value is discarded, not
        // edited.
        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        // Does nothing and returns this builder with all fields untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
