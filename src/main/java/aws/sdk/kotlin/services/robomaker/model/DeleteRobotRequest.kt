/*
 * Wraps the single robot identifier for a delete call in an immutable value built through a
 * one-field Builder, with equality, hashing and printing based only on that field.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The robot to delete.
 */
public class DeleteRobotRequest private constructor(builder: Builder) {
    public val robot: String? = builder.robot

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRobotRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRobotRequest(")
        // Unset, this prints DeleteRobotRequest(robot=null).
        append("robot=$robot")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the robot string's hash, or 0 when null; robot = "a" gives 97.
        var result = robot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRobotRequest

        if (robot != other.robot) return false

        return true
    }

    /**
     * Starting from Builder(this) keeps the current robot unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteRobotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var robot: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRobotRequest) : this() {
            this.robot = x.robot
        }

        @PublishedApi
        internal fun build(): DeleteRobotRequest = DeleteRobotRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
