/*
 * Holds the result of a world template update: the arn, the name and two timestamps. It is an
 * immutable value built through a Builder via invoke or copy, and build hands the Builder to the
 * private constructor. equals and hashCode cover all four fields in the same order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The world template updated.
 */
public class UpdateWorldTemplateResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val createdAt: Instant? = builder.createdAt
    /**
     * Two responses with the same arn and name but different timestamps are unequal, because
     * equals checks all four fields.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWorldTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateWorldTemplateResponse(")
        append("arn=$arn,")
        append("name=$name,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt")
        append(")")
    }

    /**
     * Nulls add 0. With only arn set and hashing to 1, the result is 31^3 = 29791.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorldTemplateResponse

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false

        return true
    }

    /**
     * Builder(this) copies the four fields first, so block changes only what it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateWorldTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var createdAt: Instant? = null
        public var lastUpdatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWorldTemplateResponse) : this() {
            this.arn = x.arn
            this.name = x.name
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
        }

        @PublishedApi
        internal fun build(): UpdateWorldTemplateResponse = UpdateWorldTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
