/*
 * Supplies CreationExtras for ViewModel creation as a callable object.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(
	private var extrasProducer: (() -> CreationExtras)?,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras
{
	override fun invoke(): CreationExtras
	{
		// An explicit producer wins; otherwise the lazy owner is resolved and gives its default
		// extras, or Empty if it offers none.
		return extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
			(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}
}
