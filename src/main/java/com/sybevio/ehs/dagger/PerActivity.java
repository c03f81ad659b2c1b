/*
 * Scope annotation: a binding marked with it is shared within one component instance that carries
 * the same scope.
 */
package com.sybevio.ehs.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
