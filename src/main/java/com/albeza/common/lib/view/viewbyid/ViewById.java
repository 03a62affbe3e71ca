/*
 * Field annotation carrying one view resource id, kept at runtime for reflective lookup and shown
 * in generated docs. It defaults to -1 when no id is given.
 */
package com.albeza.common.lib.view.viewbyid;

import androidx.annotation.IdRes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewById {
    @IdRes int value() default -1;
}
