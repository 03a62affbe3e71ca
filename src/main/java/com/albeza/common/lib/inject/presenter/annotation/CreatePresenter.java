/*
 * Class annotation retained at runtime so PresenterManager can read it by reflection; its
 * presenter list is handled exactly like that of RequiresPresenter, and the empty default creates
 * nothing.
 */
package com.albeza.common.lib.inject.presenter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Same as {@link RequiresPresenter}; its fields are marked {@link PresenterVariable}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreatePresenter {
    Class<?>[] presenter() default {};
}
