/*
 * Adapts a producer of Any into an owner producer.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
	private val ownerProducer: () -> Any,
): () -> ViewModelStoreOwner
{
	override fun invoke(): ViewModelStoreOwner
	{
		// The produced value must implement ViewModelStoreOwner, or this cast throws
		// ClassCastException.
		return ownerProducer.invoke() as ViewModelStoreOwner
	}
}
