/*
 * Wraps the one optional template identifier of a world template delete call in an immutable value
 * built through its nested Builder. The companion invoke starts from an empty builder and copy
 * starts from this instance's field, and both apply the lambda before build reads the builder.
 * Because template is optional, an unset value stays null and build cannot fail.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The world template to delete.
 */
public class DeleteWorldTemplateRequest private constructor(builder: Builder) {
    public val template: String? = builder.template

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWorldTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteWorldTemplateRequest(")
        append("template=$template")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just the template's hash, or 0 when it is null.
        var result = template?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorldTemplateRequest

        if (template != other.template) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteWorldTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var template: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWorldTemplateRequest) : this() {
            this.template = x.template
        }

        @PublishedApi
        internal fun build(): DeleteWorldTemplateRequest = DeleteWorldTemplateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
