/*
 * Empty result type for a cancelled deployment job, made through the companion's builder block. No
 * copy function is defined for it.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * With no fields, two instances always print, hash and compare alike.
 */
public class CancelDeploymentJobResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelDeploymentJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelDeploymentJobResponse(")
        append(")")
    }

    /**
     * Uses the class's own hash because there are no fields, which keeps it consistent with equals
     * accepting any instance of this exact class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelDeploymentJobResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelDeploymentJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelDeploymentJobResponse = CancelDeploymentJobResponse(this)

        /**
         * Returns the builder unchanged, because the apply block is empty.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
