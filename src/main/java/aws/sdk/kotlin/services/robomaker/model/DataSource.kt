/*
 * Describes one data source as an immutable value of three nullable strings, filled from a Builder
 * by the companion invoke or derived from an existing value with copy. Equality, hashing and
 * printing use name, s3Bucket and destination in that order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data source of a simulation job.
 */
public class DataSource private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val s3Bucket: String? = builder.s3Bucket
    public val destination: String? = builder.destination

    public companion object {
        /**
         * Fields left unassigned in the block remain null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataSource(")
        append("name=$name,")
        append("s3Bucket=$s3Bucket,")
        append("destination=$destination")
        append(")")
    }

    override fun hashCode(): Int {
        // With name = "a" (hash 97) and the other two null, the running value goes 97, 3007,
        // 93217.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (s3Bucket?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataSource

        // All three strings must match, and a null only equals another null.
        if (name != other.name) return false
        if (s3Bucket != other.s3Bucket) return false
        if (destination != other.destination) return false

        return true
    }

    /**
     * An empty block gives an equal but separate DataSource; the block overrides only the fields
     * it sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): DataSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var s3Bucket: String? = null
        public var destination: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataSource) : this() {
            this.name = x.name
            this.s3Bucket = x.s3Bucket
            this.destination = x.destination
        }

        @PublishedApi
        internal fun build(): DataSource = DataSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
