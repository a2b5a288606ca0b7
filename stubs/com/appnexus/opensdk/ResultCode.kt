// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

class ResultCode private constructor(val code: Int, val message: String) {
    companion object {
        const val SUCCESS = 0
        const val INVALID_REQUEST = 1
        const val UNABLE_TO_FILL = 2
        const val MEDIATED_SDK_UNAVAILABLE = 3
        const val NETWORK_ERROR = 4
        const val INTERNAL_ERROR = 5

        @JvmStatic
        fun getNewInstance(code: Int, message: String = "") = ResultCode(code, message)
    }
}
