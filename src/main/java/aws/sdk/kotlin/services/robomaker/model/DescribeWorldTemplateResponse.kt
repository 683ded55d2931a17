package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable; instances come only from Builder, through invoke or copy, and take each field's value
 * as it stands at build time.
 */
public class DescribeWorldTemplateResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (arn) of the world template.
     */
    public val arn: String? = builder.arn

    /**
     * A request token for this world template.
     */
    public val clientRequestToken: String? = builder.clientRequestToken

    /**
     * The time, in milliseconds since the epoch, when the world template was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The time, in milliseconds since the epoch, when the world template was last updated.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * The name of the world template.
     */
    public val name: String? = builder.name

    /**
     * A list of key/value pairs containing the metadata for the world template.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The version information of the world template describe.
     */
    public val version: String? = builder.version

    public companion object {
        /**
         * Fields the block leaves unset stay null; build performs no validation.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorldTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorldTemplateResponse(")
        append("arn=$arn,")
        // Every field is printed in declaration order, with null shown as "null".
        append("clientRequestToken=$clientRequestToken,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("name=$name,")
        append("tags=$tags,")
        append("version=$version")
        append(")")
    }

    /**
     * Must use the same seven fields as equals. Each step multiplies by 31 and adds the field's
     * hash, with null as 0, and Int overflow wraps. With only version set, the result is version's
     * hash.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class.
        if (javaClass != other?.javaClass) return false

        other as DescribeWorldTemplateResponse

        if (arn != other.arn) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (name != other.name) return false
        // Maps compare by entries, so two distinct maps with equal contents match.
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Keeps the current values unless the block reassigns them; tags and the other references are
     * shared with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeWorldTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (arn) of the world template.
         */
        public var arn: String? = null

        /**
         * A request token for this world template.
         */
        public var clientRequestToken: String? = null

        /**
         * The time, in milliseconds since the epoch, when the world template was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The time, in milliseconds since the epoch, when the world template was last updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the world template.
         */
        public var name: String? = null

        /**
         * A list of key/value pairs containing the metadata for the world template.
         */
        public var tags: Map<String, String>? = null

        /**
         * The version information of the world template describe.
         */
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorldTemplateResponse) : this() {
            this.arn = x.arn
            this.clientRequestToken = x.clientRequestToken
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.name = x.name
            this.tags = x.tags
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): DescribeWorldTemplateResponse = DescribeWorldTemplateResponse(this)

        // Returns the builder unchanged; nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
