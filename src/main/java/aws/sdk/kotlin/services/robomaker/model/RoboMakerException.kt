package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every exception the RoboMaker service raises.
 */
public open class RoboMakerException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
