/*
 * Marks a method with a list of view resource ids. It is retained at runtime so reflection can
 * read it, and it defaults to a single -1.
 */
package com.albeza.common.lib.view.viewbyid;

import androidx.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClickEvent {
    @IdRes int[] value() default {-1};
}
