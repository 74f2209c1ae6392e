/*
 * Adds nothing to AdEventDescriptor and exposes it under the loader package.
 */
package com.norrinix.loader;

import com.norrinix.AdEventDescriptor;

public class AdEvent extends AdEventDescriptor {
}
