/*
 * An error type built like the model classes: a Builder collects an optional message, and build
 * passes it to the private constructor of this RoboMakerException subclass. Unlike the value
 * types, it has no copy, equals, hashCode or toString of its own.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request reused a token with other parameters.
 */
public class IdempotentParameterMismatchException private constructor(builder: Builder) : RoboMakerException() {
    override val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IdempotentParameterMismatchException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdempotentParameterMismatchException = IdempotentParameterMismatchException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
