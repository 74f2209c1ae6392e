/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, as a callable object.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProducer(
	private val fragment: Fragment,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
): () -> ViewModelProvider.Factory
{
	override fun invoke(): ViewModelProvider.Factory
	{
		// 优先使用owner提供的默认factory，否则使用Fragment的默认factory
		return ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory)
	}
}
