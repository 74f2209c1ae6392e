/*
 * Marker: the processor gathers each annotated class's qualified name into a JSON list at compile
 * time.
 */
package com.vellarex.ibd.smart.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ApplicationInject {
}
