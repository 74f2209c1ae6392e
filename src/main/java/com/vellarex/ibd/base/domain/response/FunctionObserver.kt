/*
 * Adapts a plain Kotlin function to the LiveData Observer interface so that each changed value is
 * passed straight to that function. Equality and hash both follow the wrapped function, so two
 * wrappers around the same lambda count as one observer.
 */
package com.vellarex.ibd.base.domain.response

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val functionDelegate: (T) -> Unit) : Observer<T>, FunctionAdapter {

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        // Anything that is not also a FunctionAdapter is never equal, even if it wraps the same
        // function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        functionDelegate(value)
    }
}
