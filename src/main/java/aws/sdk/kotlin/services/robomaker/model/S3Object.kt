/*
 * Bundles bucket, key and etag strings into an immutable value built by a Builder block. Equality
 * is structural over all three fields, and copy edits a preloaded Builder.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object in Amazon S3.
 */
public class S3Object private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val key: String? = builder.key
    /**
     * etag is part of equality, so two objects with the same bucket and key but different etag
     * values are unequal.
     */
    public val etag: String? = builder.etag

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Object = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Object(")
        append("bucket=$bucket,")
        append("key=$key,")
        append("etag=$etag")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        // Folding three fields: bucket "a", key "a" and a null etag give 97, then 3104, then
        // 96224.
        result = 31 * result + (etag?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Object

        if (bucket != other.bucket) return false
        if (key != other.key) return false
        if (etag != other.etag) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3Object = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: String? = null
        public var key: String? = null
        public var etag: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Object) : this() {
            // Copies the field references into the builder so that copy starts from the current
            // values.
            this.bucket = x.bucket
            this.key = x.key
            this.etag = x.etag
        }

        @PublishedApi
        internal fun build(): S3Object = S3Object(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
