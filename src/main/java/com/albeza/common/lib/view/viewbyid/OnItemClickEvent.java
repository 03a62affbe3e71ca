/*
 * Method annotation holding a list of view resource ids. It is kept at runtime for reflective
 * lookup and defaults to a single -1.
 */
package com.albeza.common.lib.view.viewbyid;

import androidx.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnItemClickEvent {
    @IdRes int[] value() default {-1};
}
