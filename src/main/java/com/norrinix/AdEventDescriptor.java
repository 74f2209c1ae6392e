package com.norrinix;

/**
 * The base of the loader's AdEvent. AdEvent adds nothing to it and nothing reads a member of
 * either, so it holds none.
 */
public class AdEventDescriptor {
}
