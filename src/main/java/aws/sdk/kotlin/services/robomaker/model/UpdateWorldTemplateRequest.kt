/*
 * Carries a world template update, made of the template to change, a new name and a new body. It
 * is an immutable value built through a Builder via invoke or copy. equals and hashCode cover all
 * three fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The new name and body of a world template.
 */
public class UpdateWorldTemplateRequest private constructor(builder: Builder) {
    public val template: String? = builder.template
    public val name: String? = builder.name
    /**
     * Held as a plain String and printed in full by toString.
     */
    public val templateBody: String? = builder.templateBody

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWorldTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateWorldTemplateRequest(")
        append("template=$template,")
        append("name=$name,")
        append("templateBody=$templateBody")
        append(")")
    }

    /**
     * Nulls add 0. With hashes 1, 2 and 3 the result is (31 × 1 + 2) × 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = template?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorldTemplateRequest

        if (template != other.template) return false
        if (name != other.name) return false
        if (templateBody != other.templateBody) return false

        return true
    }

    /**
     * Fields not assigned in block keep this instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateWorldTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var template: String? = null
        public var name: String? = null
        public var templateBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWorldTemplateRequest) : this() {
            this.template = x.template
            this.name = x.name
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): UpdateWorldTemplateRequest = UpdateWorldTemplateRequest(this)

        // Returns the same builder with no changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
