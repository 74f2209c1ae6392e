/*
 * Wraps a fixed fragment as a producer that always returns it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment

internal class ThisFragmentProducer(
	private val fragment: Fragment,
): () -> Fragment
{
	override fun invoke(): Fragment = fragment
}
