/*
 * Carries two optional integer counts assembled through the nested Builder. Invoke starts from an
 * empty Builder and copy starts from one seeded with the current values; in both cases the DSL
 * block runs before build hands the Builder to the private constructor. Fields are read-only after
 * construction, and equals, hashCode and toString cover both counts in declaration order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the number of worlds.
 */
public class WorldCount private constructor(builder: Builder) {

    /**
     * The floor plan count.
     */
    public val floorplanCount: kotlin.Int? = builder.floorplanCount
    /**
     * The number of interior counts per floorplan.
     */
    public val interiorCountPerFloorplan: kotlin.Int? = builder.interiorCountPerFloorplan

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.robomaker.model.WorldCount = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorldCount(")
        append("floorplanCount=$floorplanCount,")
        append("interiorCountPerFloorplan=$interiorCountPerFloorplan")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A nullable Int hashes to its own value, with null mapped to 0; for example,
        // floorplanCount 2 and interiorCountPerFloorplan 3 give 31 * 2 + 3 = 65.
        var result = floorplanCount ?: 0
        result = 31 * result + (interiorCountPerFloorplan ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.robomaker.model.WorldCount

        // Compares nullable values, so null and 0 are unequal here even though both contribute 0
        // to the hash.
        if (floorplanCount != other.floorplanCount) return false
        if (interiorCountPerFloorplan != other.interiorCountPerFloorplan) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.robomaker.model.WorldCount = Builder(this).apply(block).build()

    /**
     * A builder for [WorldCount]
     */
    @SdkDsl
    public class Builder {
        /**
         * The floor plan count.
         */
        public var floorplanCount: kotlin.Int? = null
        /**
         * The number of interior counts per floorplan.
         */
        public var interiorCountPerFloorplan: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.robomaker.model.WorldCount) : this() {
            this.floorplanCount = x.floorplanCount
            this.interiorCountPerFloorplan = x.interiorCountPerFloorplan
        }

        /**
         * Construct an instance of [aws.sdk.kotlin.services.robomaker.model.WorldCount]
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.robomaker.model.WorldCount = WorldCount(this)

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
