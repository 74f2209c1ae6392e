/*
 * Yields the lazily resolved owner's ViewModelStore, so the owner is created only when the store
 * is first requested.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal
class OwnerStoreProducer(
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore
{
	override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
