/*
 * Carries one request's status plus optional data, message and code. Setters are private, so
 * fields are set only by the companion factories, each on a new instance.
 */
package com.vellarex.ibd.base.model.base

class UiState<T> {

    var status: Status = Status.INIT
        private set

    var data: T? = null
        private set

    var msg: String? = null
        private set

    var code: Int? = null
        private set

    val isLoading: Boolean get() = status == Status.LOADING

    val isSuccess: Boolean get() = status == Status.SUCCESS

    val isError:   Boolean get() = status == Status.ERROR

    /**
     * INIT is the status of an instance that no factory has set.
     */
    enum class Status { INIT, LOADING, SUCCESS, ERROR }

    companion object {
        fun <T> loading()               = UiState<T>().also { it.status = Status.LOADING }
        fun <T> success(data: T)        = UiState<T>().also {
            it.status = Status.SUCCESS
            it.data   = data
        }
        /**
         * Fields this factory leaves unset stay null; an error state, for example, has null data.
         */
        fun <T> error(msg: String?, code: Int? = null) = UiState<T>().also {
            it.status = Status.ERROR
            it.msg    = msg
            it.code   = code
        }
    }
}
