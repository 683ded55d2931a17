/*
 * Maps the status text of a single simulation job to one of ten singleton objects and back.
 * fromValue does an exact, case-sensitive match and wraps any other text in SdkUnknown, so an
 * unlisted status is kept rather than rejected. value holds the same text fromValue matches, so
 * fromValue(s.value) returns s for each listed object.
 */
package aws.sdk.kotlin.services.robomaker.model

/**
 * The status of a simulation job.
 */
public sealed class SimulationJobStatus {
    /**
     * toString returns this text for every known status; RunningFailed prints as RunningFailed.
     */
    public abstract val value: kotlin.String

    override fun toString(): kotlin.String = value

    public object Canceled : SimulationJobStatus() { override val value: kotlin.String = "Canceled" }
    public object Completed : SimulationJobStatus() { override val value: kotlin.String = "Completed" }
    public object Failed : SimulationJobStatus() { override val value: kotlin.String = "Failed" }
    public object Pending : SimulationJobStatus() { override val value: kotlin.String = "Pending" }
    public object Preparing : SimulationJobStatus() { override val value: kotlin.String = "Preparing" }
    public object Restarting : SimulationJobStatus() { override val value: kotlin.String = "Restarting" }
    public object Running : SimulationJobStatus() { override val value: kotlin.String = "Running" }
    public object RunningFailed : SimulationJobStatus() { override val value: kotlin.String = "RunningFailed" }
    public object Terminated : SimulationJobStatus() { override val value: kotlin.String = "Terminated" }
    public object Terminating : SimulationJobStatus() { override val value: kotlin.String = "Terminating" }

    /**
     * As a data class, two values with equal text are equal. Text X prints as SdkUnknown(X).
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists the ten known statuses in the same order as the fromValue branches; SdkUnknown is
         * not included.
         */
        private val values: List<SimulationJobStatus> = listOf(
            Canceled,
            Completed,
            Failed,
            Pending,
            Preparing,
            Restarting,
            Running,
            RunningFailed,
            Terminated,
            Terminating,
        )

        public fun values(): List<SimulationJobStatus> = values

        /**
         * There is no trimming or case folding, so " Running" with a leading space yields
         * SdkUnknown(" Running").
         */
        public fun fromValue(value: kotlin.String): SimulationJobStatus = when (value) {
            "Canceled" -> Canceled
            "Completed" -> Completed
            "Failed" -> Failed
            "Pending" -> Pending
            "Preparing" -> Preparing
            "Restarting" -> Restarting
            "Running" -> Running
            "RunningFailed" -> RunningFailed
            "Terminated" -> Terminated
            "Terminating" -> Terminating
            else -> SdkUnknown(value)
        }
    }
}
