/*
 * Names either a world template or a world generation job whose template body is requested, as an
 * immutable value made through its Builder. Both fields are nullable. build does not check that
 * one of them, or only one, is set, so any combination, including neither, builds without error.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The world template or generation job whose template body to get.
 */
public class GetWorldTemplateBodyRequest private constructor(builder: Builder) {
    public val generationJob: String? = builder.generationJob
    public val template: String? = builder.template

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorldTemplateBodyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorldTemplateBodyRequest(")
        append("generationJob=$generationJob,")
        append("template=$template")
        append(")")
    }

    override fun hashCode(): Int {
        // generationJob goes in first. With only template set, the result is 31 * 0 plus the
        // template's hash, which is just the template's hash.
        var result = generationJob?.hashCode() ?: 0
        result = 31 * result + (template?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorldTemplateBodyRequest

        if (generationJob != other.generationJob) return false
        if (template != other.template) return false

        return true
    }

    /**
     * The new builder starts with both of this request's fields, so setting one in the lambda
     * leaves the other as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetWorldTemplateBodyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var generationJob: String? = null
        public var template: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorldTemplateBodyRequest) : this() {
            this.generationJob = x.generationJob
            this.template = x.template
        }

        @PublishedApi
        internal fun build(): GetWorldTemplateBodyRequest = GetWorldTemplateBodyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
