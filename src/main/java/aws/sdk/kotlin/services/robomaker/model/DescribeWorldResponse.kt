package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable; instances come only from Builder, through invoke or copy, and take each field's value
 * as it stands at build time.
 */
public class DescribeWorldResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (arn) of the world.
     */
    public val arn: String? = builder.arn

    /**
     * The time, in milliseconds since the epoch, when the world was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The Amazon Resource Name (arn) of the world generation job that generated the world.
     */
    public val generationJob: String? = builder.generationJob

    /**
     * A list of key/value pairs containing the metadata for the world.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The Amazon Resource Name (arn) of the world template.
     */
    public val template: String? = builder.template

    /**
     * The body of the world description.
     */
    public val worldDescriptionBody: String? = builder.worldDescriptionBody

    public companion object {
        /**
         * Fields the block leaves unset stay null; build applies no checks.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorldResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorldResponse(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("generationJob=$generationJob,")
        append("tags=$tags,")
        append("template=$template,")
        append("worldDescriptionBody=$worldDescriptionBody")
        append(")")
    }

    /**
     * Must cover the same fields as equals. Null counts as 0 and Int overflow wraps, so with only
     * worldDescriptionBody set the result is just that string's hash.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (generationJob?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (worldDescriptionBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another DescribeWorldResponse can be equal.
        if (javaClass != other?.javaClass) return false

        other as DescribeWorldResponse

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (generationJob != other.generationJob) return false
        // Map equality compares entries, so two distinct maps with the same pairs match.
        if (tags != other.tags) return false
        if (template != other.template) return false
        if (worldDescriptionBody != other.worldDescriptionBody) return false

        return true
    }

    /**
     * Starts from this instance's values, and the block overrides only what it assigns. The tags
     * map reference is shared with the original, not copied.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeWorldResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (arn) of the world.
         */
        public var arn: String? = null

        /**
         * The time, in milliseconds since the epoch, when the world was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (arn) of the world generation job that generated the world.
         */
        public var generationJob: String? = null

        /**
         * A list of key/value pairs containing the metadata for the world.
         */
        public var tags: Map<String, String>? = null

        /**
         * The Amazon Resource Name (arn) of the world template.
         */
        public var template: String? = null

        /**
         * The body of the world description.
         */
        public var worldDescriptionBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorldResponse) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.generationJob = x.generationJob
            this.tags = x.tags
            this.template = x.template
            this.worldDescriptionBody = x.worldDescriptionBody
        }

        @PublishedApi
        internal fun build(): DescribeWorldResponse = DescribeWorldResponse(this)

        // Returns the builder unchanged; no field gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
