/*
 * Carries where an application version's source lives, as an S3 bucket and key, together with an
 * etag and an architecture string, all nullable. The class is immutable and built only through its
 * Builder. invoke starts from an empty builder, copy starts from this instance, and build takes
 * the builder's four fields. equals compares all four fields, so two sources with the same bucket
 * and key but a different etag are not equal.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The source of an application version.
 */
public class Source private constructor(builder: Builder) {
    public val s3Bucket: String? = builder.s3Bucket
    public val s3Key: String? = builder.s3Key
    public val etag: String? = builder.etag
    public val architecture: String? = builder.architecture

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Source = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Source(")
        append("s3Bucket=$s3Bucket,")
        append("s3Key=$s3Key,")
        append("etag=$etag,")
        append("architecture=$architecture")
        append(")")
    }

    /**
     * Folds s3Bucket first, so swapping the bucket and key values generally yields a different
     * hash.
     */
    override fun hashCode(): Int {
        var result = s3Bucket?.hashCode() ?: 0
        result = 31 * result + (s3Key?.hashCode() ?: 0)
        result = 31 * result + (etag?.hashCode() ?: 0)
        result = 31 * result + (architecture?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Source

        if (s3Bucket != other.s3Bucket) return false
        if (s3Key != other.s3Key) return false
        if (etag != other.etag) return false
        if (architecture != other.architecture) return false

        return true
    }

    /**
     * Omitting the block gives a new Source equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): Source = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Bucket: String? = null
        public var s3Key: String? = null
        public var etag: String? = null
        public var architecture: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Source) : this() {
            this.s3Bucket = x.s3Bucket
            this.s3Key = x.s3Key
            this.etag = x.etag
            this.architecture = x.architecture
        }

        @PublishedApi
        internal fun build(): Source = Source(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
